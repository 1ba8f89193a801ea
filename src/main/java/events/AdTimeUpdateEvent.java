package events;

import core.Event;

public final class AdTimeUpdateEvent extends Event {
   public final String adId;

   /**
    * The name argument is unused, and the event name is always "ad_timeupdate".
    */
   public AdTimeUpdateEvent(String name, String adId) {
      super("ad_timeupdate");
      this.adId = adId;
   }
}
