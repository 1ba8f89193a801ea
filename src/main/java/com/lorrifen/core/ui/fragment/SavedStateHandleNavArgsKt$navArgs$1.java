package com.lorrifen.core.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies every key of the handle into a Bundle. Values that are null, or neither Serializable nor
 * Parcelable, are left out.
 */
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
        for (String str : savedStateHandle.keys()) {
            Object obj;
            Intrinsics.checkNotNullParameter(str, "key");
            obj = savedStateHandle.get(str);
            if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            }
        }
        return bundle;
    }
}
