/*
 * An event named by its caller that carries nothing else.
 */
package events;

import core.Event;

public final class PlayEvent extends Event {
   public PlayEvent(String name) {
      super(name);
   }
}
