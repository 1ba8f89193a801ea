/*
 * An event always named "ad_end" that carries the end reason and an error string as given.
 */
package events;

import core.Event;

public final class AdEndEvent extends Event {
   public final String reason;
   public final String error;

   public AdEndEvent(String name, String reason, String error) {
      super("ad_end");
      this.reason = reason;
      this.error = error;
   }
}
