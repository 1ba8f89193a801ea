package com.lorrifen.core.ui.fragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import timber.log.Timber;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentKt {
    /**
     * Returns null when the lookup throws. The failure is first logged, so callers must
     * handle null.
     */
    public static final NavController findNavControllerOrNull(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try {
            return NavHostFragment.findNavController(fragment);
        } catch (Throwable th) {
            Timber.Forest.d(th);
            return null;
        }
    }
}
