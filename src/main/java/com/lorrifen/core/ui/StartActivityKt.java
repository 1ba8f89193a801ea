package com.lorrifen.core.ui;

import android.content.Intent;

import com.bumptech.glide.c_2;

import timber.log.Timber;

import androidx.fragment.app.Fragment;

import z6.j_2;

public abstract class StartActivityKt {
    /**
     * Callers get no exception and no result when the launch fails.
     */
    public static final void startActivityOrLog(Fragment fragment, Intent intent) {
        j_2.e("<this>", fragment);
        // Any failure to start the activity is logged, not thrown
        try {
            fragment.startActivity(intent);
        } catch (Throwable th) {
            c_2.g(th);
            Timber.e(th);
        }
    }
}
