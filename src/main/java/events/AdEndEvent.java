package events;

import core.Event;

public final class AdEndEvent extends Event {
   public final String adId;
   public final String adType;

   /**
    * The name argument is unused, and the event name is always "ad_end".
    */
   public AdEndEvent(String name, String adId, String adType) {
      super("ad_end");
      this.adId = adId;
      this.adType = adType;
   }
}
