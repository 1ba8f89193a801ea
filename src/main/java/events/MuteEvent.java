/*
 * An event whose name comes straight from the caller. It carries no extra data.
 */
package events;

import core.Event;

public final class MuteEvent extends Event {
   public MuteEvent(String name) {
      super(name);
   }
}
