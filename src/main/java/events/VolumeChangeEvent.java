/*
 * An event always named "volumechange" that carries only the muted flag.
 */
package events;

import core.Event;

public final class VolumeChangeEvent extends Event {
   public final boolean muted;

   public VolumeChangeEvent(String name, boolean muted) {
      super("volumechange");
      this.muted = muted;
   }
}
