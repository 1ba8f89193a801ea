/*
 * Injects MainActivity's dependencies the first time the activity's context becomes available,
 * using the activity's Hilt component.
 */
package com.lorrifen.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public Hilt_MainActivity$1(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag on the activity stops any later context callback from injecting a
        // second time.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((MainActivity_GeneratedInjector)this.activity.generatedComponent()).inject((MainActivity)this.activity);
        }
    }
}
