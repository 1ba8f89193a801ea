/*
 * An event always named "ad_start" that carries the ad's duration as a float.
 */
package events;

import core.Event;

public final class AdStartEvent extends Event {
   public final float adDuration;

   public AdStartEvent(String name, float adDuration) {
      super("ad_start");
      this.adDuration = adDuration;
   }
}
