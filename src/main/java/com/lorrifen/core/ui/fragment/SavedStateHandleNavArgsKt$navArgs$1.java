package com.lorrifen.core.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.g0_2;

import com.onesignal.n1_2;

import java.io.Serializable;
import java.util.LinkedHashSet;

import m6.z_2;

import y6.a_2;

import z6.j_2;
import z6.k_2;

/**
 * Copies every key of the handle into a Bundle. Values that are null, or neither Serializable nor
 * Parcelable, are left out.
 */
public final class SavedStateHandleNavArgsKt$navArgs$1 extends k_2 implements a_2 {
    public final g0_2 $handle;

    public SavedStateHandleNavArgsKt$navArgs$1(g0_2 savedStateHandle) {
        super(0);
        this.$handle = savedStateHandle;
    }

    @Override
    public final Object b() {
        Bundle bundle = new Bundle();
        g0_2 savedStateHandle = this.$handle;
        // Union of the keys of a, b and c in insertion order, so a key present in several maps is
        // copied once.
        LinkedHashSet keys = z_2.J(savedStateHandle.a.keySet(), (Iterable) savedStateHandle.b.keySet());
        for (String str : (LinkedHashSet<String>) z_2.J(keys, (Iterable) savedStateHandle.c.keySet())) {
            Object obj;
            j_2.e("key", str);
            try {
                obj = savedStateHandle.a.get(str);
            } catch (ClassCastException unused) {
                savedStateHandle.a.remove(str);
                n1_2.n(savedStateHandle.c.remove(str));
                savedStateHandle.d.remove(str);
                obj = null;
            }
            if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            }
        }
        return bundle;
    }
}
