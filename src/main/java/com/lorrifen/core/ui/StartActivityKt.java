/*
 * Starts an activity from a fragment and logs any failure instead of throwing it.
 */
package com.lorrifen.core.ui;

import android.content.Intent;

import kotlin.ResultKt;

import timber.log.Timber;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class StartActivityKt {
    public static final void startActivityOrLog(Fragment fragment, Intent intent) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Any failure to start the activity is logged, not thrown
        try {
            fragment.startActivity(intent);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            // Logged at error level through Timber. The caller gets no signal that the start
            // failed.
            Timber.e(th);
        }
    }
}
