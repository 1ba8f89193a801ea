package com.lorrifen.core.ui.fragment;

import A7.d_2;

import B0.M_2;

import com.bumptech.glide.c_2;

import l6.f_2;
import l6.g_2;

import m7.l_2;

import u0.v;

import z6.j_2;

public abstract class FragmentKt {
    /**
     * Returns null when the lookup throws. The failure is first passed to d_2.a.d, so callers must
     * handle null.
     */
    public static final M_2 findBinding(v fragment) {
        Object obj;
        j_2.e("<this>", fragment);
        try {
            obj = l_2.l(fragment);
        } catch (Throwable th) {
            obj = c_2.g(th);
        }
        Throwable exceptionOrNull = g_2.a(obj);
        if (exceptionOrNull != null) {
            d_2.a.d(exceptionOrNull);
        }
        if (obj instanceof f_2) {
            return null;
        }
        return (M_2) obj;
    }
}
