package events;

import core.Event;

public final class AdStartEvent extends Event {
   public final float position;

   /**
    * The name argument is unused, and the event name is always "ad_start".
    */
   public AdStartEvent(String name, float position) {
      super("ad_start");
      this.position = position;
   }
}
