/*
 * An event whose name is whatever the caller passes. It adds no fields.
 */
package events;

import core.Event;

public final class ErrorEvent extends Event {
   public ErrorEvent(String name) {
      super(name);
   }
}
