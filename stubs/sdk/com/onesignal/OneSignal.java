// Stand-in for the OneSignal push SDK (com.onesignal.OneSignal, 4.x API): no push service here. It keeps
// what the app hands it (context, app id, log levels, log lines, tags, push on/off, handlers) in memory,
// and calls the notification handlers only when a test or run hands it a notification.
package com.onesignal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneSignal {

    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public interface OSGetTagsHandler {
        void tagsAvailable(JSONObject tags);
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent event);
    }

    public static Context appContext;
    public static String appId;
    public static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static boolean pushDisabled;
    /** Log lines at or above the logcat level, as "LEVEL: message". */
    public static final List<String> logLines = new ArrayList<>();
    /** The device's tags; a tag sent with an empty value is deleted. */
    public static final Map<String, String> tags = new LinkedHashMap<>();
    /** Notifications that the foreground handler let through to the system tray. */
    public static final List<OSNotification> displayedNotifications = new ArrayList<>();
    public static OSNotificationOpenedHandler notificationOpenedHandler;
    public static OSNotificationWillShowInForegroundHandler notificationWillShowInForegroundHandler;

    private OneSignal() {}

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logCatLevel = logCatLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Only stored; OneSignal starts registering the device once both context and app id are set.
     */
    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    public static void Log(LOG_LEVEL level, String message, Throwable throwable) {
        // Only the logcat level is checked and nothing reaches logcat; visualLogLevel is stored
        // but never read, while OneSignal shows alert dialogs for it.
        if (level != LOG_LEVEL.NONE && level.compareTo(logCatLevel) <= 0) {
            logLines.add(level + ": " + message + (throwable == null ? "" : " " + throwable));
        }
    }

    public static synchronized void sendTags(JSONObject keyValues) {
        for (Iterator<String> keys = keyValues.keys(); keys.hasNext(); ) {
            String key = keys.next();
            String value = keyValues.optString(key);
            if (value.isEmpty()) {
                tags.remove(key);
            } else {
                tags.put(key, value);
            }
        }
    }

    public static void getTags(OSGetTagsHandler handler) {
        JSONObject copy;
        synchronized (OneSignal.class) {
            copy = new JSONObject(tags);
        }
        // The handler runs at once on the caller's thread; OneSignal calls it later, from a
        // background thread, after fetching tags.
        handler.tagsAvailable(copy);
    }

    public static void disablePush(boolean disable) {
        pushDisabled = disable;
    }

    /** Null until initWithContext has been called. */
    public static OSDeviceState getDeviceState() {
        if (appContext == null) {
            Log(LOG_LEVEL.ERROR, "OneSignal.initWithContext has not been called. Could not get OSDeviceState", null);
            return null;
        }
        return new OSDeviceState(pushDisabled);
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        notificationWillShowInForegroundHandler = handler;
    }

    /** Stand-in entry for a test or run: a push arrives while the app is in the foreground. */
    public static void receiveNotification(OSNotification notification) {
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(notification);
        if (notificationWillShowInForegroundHandler == null) {
            event.complete(notification);
        } else {
            notificationWillShowInForegroundHandler.notificationWillShowInForeground(event);
        }
    }

    /** Stand-in entry for a test or run: the user opens a push (ActionTaken: by an action button). */
    public static void openNotification(OSNotification notification, OSNotificationAction.ActionType type) {
        if (notificationOpenedHandler != null) {
            notificationOpenedHandler.notificationOpened(
                    new OSNotificationOpenedResult(notification, new OSNotificationAction(type)));
        }
    }
}
