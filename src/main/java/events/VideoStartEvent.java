package events;

import core.Event;

public final class VideoStartEvent extends Event {
   public VideoStartEvent(String name, int kind) {
      super(nameFor(kind));
   }

   // Maps the event kind to its event name
   private static String nameFor(int kind) {
      // Only kind 1 gives "video_start". Any other kind yields "watch_later_requested".
      switch(kind) {
      case 1:
         return "video_start";
      default:
         return "watch_later_requested";
      }
   }
}
