package com.lorrifen.databinding;

import Y3.b_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorrifen.ui.notification.NotificationData;

public class LayoutRemoteNotificationBindingImpl extends LayoutRemoteNotificationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 notificationData, 0x2 full rebind
    public long mDirtyFlags;

    static {
        // This fills bindings slot 3.
        sViewsWithIds.put(2131296562, 3);
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotificationData notificationData = this.mNotificationData;
        // 3 is the data bit plus the full-rebind bit. Null data clears both text views.
        long notificationDirty = dirtyFlags & 3L;
        String notificationDataTitle;
        String notificationDataSubtitle;
        if (notificationDirty != 0L && notificationData != null) {
            notificationDataTitle = notificationData.title;
            notificationDataSubtitle = notificationData.subtitle;
        } else {
            notificationDataTitle = null;
            notificationDataSubtitle = null;
        }
        if (notificationDirty != 0L) {
            // The body text comes from subtitle, not from a body field.
            b_2.n(bodyView, notificationDataSubtitle);
            b_2.n(titleView, notificationDataTitle);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resets the pending bits to full rebind only, dropping any others.
     */
    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final void setNotificationData(NotificationData notificationData) {
        this.mNotificationData = notificationData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public LayoutRemoteNotificationBindingImpl(Object bindingComponent, View root, TextView bodyView,
            TextView titleView) {
        super(bindingComponent, root, bodyView, titleView);
    }
}
