/*
 * An event always named "ad_timeupdate". It keeps the time as an unparsed string.
 */
package events;

import core.Event;

public final class AdTimeUpdateEvent extends Event {
   public final String time;

   public AdTimeUpdateEvent(String name, String time) {
      super("ad_timeupdate");
      this.time = time;
   }
}
