/*
 * Copies a NotificationData's title and subtitle into the title and body views.
 * setNotificationData() sets bit 0x1 and requests a rebind. executeBindings() takes the bits and,
 * if either the data bit or the full-rebind bit is set, writes both texts.
 */
package com.lorrifen.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorrifen.R;
import com.lorrifen.ui.notification.NotificationData;

public class LayoutRemoteNotificationBindingImpl extends LayoutRemoteNotificationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 notificationData, 0x2 full rebind
    public long mDirtyFlags;

    static {
        // notificationIcon is mapped at index 3 but receives no bound value here.
        sViewsWithIds.put(R.id.notificationIcon, 3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotificationData notificationData = this.mNotificationData;
        // Mask 3 covers the data bit and the full-rebind bit.
        long notificationDirty = dirtyFlags & 3L;
        String notificationDataTitle;
        String notificationDataSubtitle;
        // With no NotificationData, both views get null text, which clears what they showed.
        if (notificationDirty != 0L && notificationData != null) {
            notificationDataTitle = notificationData.title;
            notificationDataSubtitle = notificationData.subtitle;
        } else {
            notificationDataTitle = null;
            notificationDataSubtitle = null;
        }
        if (notificationDirty != 0L) {
            // The body view shows the subtitle field.
            TextViewBindingAdapter.setText(bodyView, notificationDataSubtitle);
            TextViewBindingAdapter.setText(titleView, notificationDataTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setNotificationData(NotificationData notificationData) {
        this.mNotificationData = notificationData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the views only. The flags start at 0, so nothing is written until
     * setNotificationData() or invalidateAll() runs.
     */
    public LayoutRemoteNotificationBindingImpl(Object bindingComponent, View root, TextView bodyView,
            TextView titleView) {
        super(bindingComponent, root, bodyView, titleView);
    }
}
