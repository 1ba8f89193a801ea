/*
 * Keeps one LiveData per channel number, created on first request and reused afterwards, plus a
 * random session id fixed when the class loads. post sets the value directly on the main thread
 * and queues it from any other thread, so callers may post from anywhere.
 */
package events;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The consent screens' event channels: 8 is posted when the screen's choices were saved, 9 when the consent store
 * committed them. A channel keeps its last value, so an observer added after the post still receives it.
 */
public final class EventBus {
    public static final UUID sessionId = UUID.randomUUID();
    private static final Map<Integer, MutableLiveData<String>> channels = new HashMap<>();

    private EventBus() {
    }

    /**
     * Synchronized so that two threads asking for a new channel at once get the same LiveData
     * rather than one each.
     */
    public static synchronized MutableLiveData<String> channel(int channel) {
        MutableLiveData<String> liveData = channels.get(channel);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            channels.put(channel, liveData);
        }
        return liveData;
    }

    public static void post(int channel, String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel(channel).setValue(value);
        } else {
            // postValue delivers later on the main thread. If several posts arrive before
            // delivery, only the last one is delivered.
            channel(channel).postValue(value);
        }
    }
}
