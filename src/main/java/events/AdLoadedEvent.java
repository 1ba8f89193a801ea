package events;

import core.Event;

public final class AdLoadedEvent extends Event {
   public final String adId;
   public final float duration;
   public final boolean skippable;
   public final String clickThroughUrl;

   /**
    * The event name is always "ad_loaded". The values are stored without any checks.
    */
   public AdLoadedEvent(String adId, float duration, boolean skippable, String clickThroughUrl) {
      super("ad_loaded");
      this.adId = adId;
      this.duration = duration;
      this.skippable = skippable;
      this.clickThroughUrl = clickThroughUrl;
   }
}
