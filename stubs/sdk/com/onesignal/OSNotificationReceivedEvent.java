// Stand-in for OneSignal's OSNotificationReceivedEvent (see OneSignal.java): a push received in the
// foreground; complete(notification) lets it through to the tray (kept in OneSignal.displayedNotifications),
// complete(null) drops it.
package com.onesignal;

public class OSNotificationReceivedEvent {

    private final OSNotification notification;
    private boolean completed;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /**
     * Never completes by itself; OneSignal times out and shows the notification.
     */
    public synchronized void complete(OSNotification notification) {
        if (completed) {
            return;
        }
        completed = true;
        if (notification != null) {
            OneSignal.displayedNotifications.add(notification);
        }
    }
}
