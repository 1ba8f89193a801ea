/*
 * Copies the entries of a SavedStateHandle into a new Bundle when invoked, so navigation arguments
 * can be read from a Bundle. Only values that are Serializable or Parcelable are copied. Others,
 * including nulls, are left out.
 */
package com.lorrifen.core.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavedStateHandleNavArgsKt$navArgs$1 extends Lambda implements Function0 {
    public final SavedStateHandle $handle;

    public SavedStateHandleNavArgsKt$navArgs$1(SavedStateHandle savedStateHandle) {
        super(0);
        this.$handle = savedStateHandle;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = new Bundle();
        SavedStateHandle savedStateHandle = this.$handle;
        // Every key of the handle, each copied once.
        for (String key : savedStateHandle.keys()) {
            Object value;
            Intrinsics.checkNotNullParameter(key, "key");
            value = savedStateHandle.get(key);
            // Serializable is tested first, so a value that is both Serializable and Parcelable
            // goes in through putSerializable.
            if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            }
        }
        return bundle;
    }
}
