// Stand-in for OneSignal's OSNotificationAction (see OneSignal.java): how a push was opened.
package com.onesignal;

/**
 * No action id, unlike OneSignal's.
 */
public class OSNotificationAction {

    public enum ActionType { Opened, ActionTaken }

    private final ActionType type;

    public OSNotificationAction(ActionType type) {
        this.type = type;
    }

    public ActionType getType() {
        return type;
    }
}
