/*
 * An event always named "fullscreenchange" that records the fullscreen flag passed in.
 */
package events;

import core.Event;

public final class FullscreenChangeEvent extends Event {
   public final boolean fullscreen;

   public FullscreenChangeEvent(String name, boolean fullscreen) {
      super("fullscreenchange");
      this.fullscreen = fullscreen;
   }
}
