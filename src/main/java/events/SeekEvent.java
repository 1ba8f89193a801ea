/*
 * An event named by its caller. It stores no position or time.
 */
package events;

import core.Event;

public final class SeekEvent extends Event {
   public SeekEvent(String name) {
      super(name);
   }
}
