/*
 * An event whose name is chosen from an integer kind rather than a string. The constructor runs
 * the kind through a static lookup inside the super call, because a super call must come first and
 * can only use static helpers.
 */
package events;

import core.Event;

public final class PlayerEvent extends Event {
   public PlayerEvent(String name, int kind) {
      super(nameFor(kind));
   }

   // Maps the event kind to its event name
   private static String nameFor(int kind) {
      switch(kind) {
      case 1:
         return "apiready";
      case 2:
         return "chromecast_requested";
      case 3:
         return "controlschange";
      case 4:
         return "durationchange";
      case 5:
         return "end";
      case 6:
         return "error";
      case 7:
         return "fullscreen_toggle_requested";
      case 8:
         return "_generic_";
      case 9:
         return "gesture_end";
      case 10:
         return "gesture_start";
      case 11:
         return "like_requested";
      case 12:
         return "loadedmetadata";
      case 13:
         return "menu_did_hide";
      case 14:
         return "menu_did_show";
      case 15:
         return "pause";
      case 16:
         return "play";
      case 17:
         return "playback_ready";
      case 18:
         return "playing";
      case 19:
         return "progress";
      case 20:
         return "qualitiesavailable";
      case 21:
         return "qualitychange";
      case 22:
         return "seeked";
      case 23:
         return "seeking";
      case 24:
         return "share_requested";
      case 25:
         return "start";
      case 26:
         return "timeupdate";
      case 27:
         return "videochange";
      case 28:
         return "video_end";
      // Kinds outside 1 to 28, including 0 and negative values, all land here, so an unknown kind
      // yields a valid name instead of an exception. Example: kind 15 returns "pause", while kind
      // 29 returns "add_to_collection_requested".
      default:
         return "add_to_collection_requested";
      }
   }
}
