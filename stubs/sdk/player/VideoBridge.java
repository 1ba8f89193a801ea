// Stand-in for the Dailymotion player web view's state that TaskRunner kind 5 updates (the player SDK is not served).
package player;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import core.Event;

public class VideoBridge {
    public Object eventSink;
    public float currentTime;
    public double progress;
    public double duration;
    public boolean metadataLoaded;
    public boolean paused;
    public boolean adPlaying;
    public boolean uiActive;
    public float volume;
    public String quality;
    public boolean apiReady;
    public boolean playbackReady;
    public Handler handler;
    public Runnable timeUpdateTask;
    /** The events handed to notifyEvent, in order. */
    public final List<Event> events = new ArrayList<>();

    public void notifyEvent(Event event) {
        events.add(event);
    }
}
