/*
 * Holds three non-null notification strings and gives them value semantics. equals, hashCode and
 * toString each use all three fields in declaration order.
 */
package com.lorrifen.ui.notification;

import util.HashCodes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for a notification's title, subtitle and data string. All three go through Intrinsics.checkNotNullParameter
 * before assignment and are compared one by one in equals.
 */
public final class NotificationData {
    public final String title;
    public final String subtitle;
    public final String data;

    public NotificationData(String title, String subtitle, String data) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(data, "data");
        this.title = title;
        this.subtitle = subtitle;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationData)) {
            return false;
        }
        NotificationData notificationData = (NotificationData) other;
        if (!Intrinsics.areEqual(this.title, notificationData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, notificationData.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, notificationData.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the title hash by 31 and passes it, with subtitle, to HashCodes.add, then
        // adds the data hash. For example, title "a" has hash 97, so 3007 is passed in.
        return this.data.hashCode() + HashCodes.add(this.title.hashCode() * 31, 31, this.subtitle);
    }

    @Override
    public final String toString() {
        // Appends the raw values without quotes or escaping, so a value that contains ", " can
        // make the output ambiguous.
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationData(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", data=");
        return sb.append(this.data).append(")").toString();
    }
}
