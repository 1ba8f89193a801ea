/*
 * An event always named "ad_loaded" that carries the ad payload, skip offset, autoplay flag and
 * position exactly as passed, with no checks.
 */
package events;

import core.Event;

public final class AdLoadedEvent extends Event {
   public final String payload;
   public final float skipOffset;
   public final boolean autoplay;
   public final String position;

   public AdLoadedEvent(String payload, float skipOffset, boolean autoplay, String position) {
      super("ad_loaded");
      this.payload = payload;
      this.skipOffset = skipOffset;
      this.autoplay = autoplay;
      this.position = position;
   }
}
