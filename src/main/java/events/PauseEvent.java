/*
 * An event named by its caller, with no fields beyond what Event holds.
 */
package events;

import core.Event;

public final class PauseEvent extends Event {
   public PauseEvent(String name) {
      super(name);
   }
}
