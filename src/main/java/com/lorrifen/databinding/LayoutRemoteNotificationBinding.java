/*
 * Declares the two text views of a notification layout and its single NotificationData input,
 * leaving the setter to a subclass. bind() wraps a view that is already inflated instead of
 * inflating one.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.TextView;

import com.lorrifen.R;
import com.lorrifen.ui.notification.NotificationData;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutRemoteNotificationBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public NotificationData mNotificationData;
    public final TextView bodyView;
    public final TextView titleView;

    static {
        // No observed fields, so onFieldChange() in the implementation always returns false.
        LOCAL_FIELD_COUNT = 0;
    }

    public LayoutRemoteNotificationBinding(Object bindingComponent, View root, TextView bodyView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.bodyView = bodyView;
        this.titleView = titleView;
    }

    public NotificationData getNotificationData() {
        return mNotificationData;
    }

    public abstract void setNotificationData(NotificationData notificationData);

    /**
     * Binds a view already inflated from layout_remote_notification, with no binding component.
     */
    public static LayoutRemoteNotificationBinding bind(View view) {
        return (LayoutRemoteNotificationBinding) bind(null, view, R.layout.layout_remote_notification);
    }
}
