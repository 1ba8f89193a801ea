// Stand-in for OneSignal's OSNotification (see OneSignal.java): a received push's texts and link.
package com.onesignal;

/**
 * Keeps three of OneSignal's many notification fields.
 */
public class OSNotification {

    private final String title;
    private final String body;
    private final String launchURL;

    public OSNotification(String title, String body, String launchURL) {
        this.title = title;
        this.body = body;
        this.launchURL = launchURL;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getLaunchURL() {
        return launchURL;
    }
}
