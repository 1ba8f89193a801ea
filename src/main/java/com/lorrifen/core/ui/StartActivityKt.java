package com.lorrifen.core.ui;

import android.content.Intent;

import kotlin.ResultKt;

import timber.log.Timber;

import u0.v;

import kotlin.jvm.internal.Intrinsics;

public abstract class StartActivityKt {
    /**
     * Callers get no exception and no result when the launch fails.
     */
    public static final void startActivityOrLog(v fragment, Intent intent) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Any failure to start the activity is logged, not thrown
        try {
            fragment.c0(intent);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            Timber.e(th);
        }
    }
}
