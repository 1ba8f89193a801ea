package com.lorrifen.ui.toolbar;

import B.c_2;

import V.m_2;

import androidx.lifecycle.G_2;

import h.l_2;

import java.util.HashMap;

import u0.U_2;
import u0.v;

import z6.j_2;

public abstract class CloseButtonMenuProviderKt {

    /**
     * Adds a close-button menu to the host activity's menu helper, keyed by the provider and tied
     * to owner's lifecycle.
     */
    public static void injectCloseButtonMenuProvider(v fragment) {
        j_2.e("<this>", fragment);
        CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1 call = CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$1.INSTANCE;
        j_2.e("call", call);
        l_2 activity = fragment.V();
        CloseButtonMenuProvider closeButtonMenuProvider = new CloseButtonMenuProvider(new CloseButtonMenuProviderKt$injectCloseButtonMenuProvider$2(fragment, call));
        U_2 owner = fragment.t();
        c_2 menuHelper = activity.A;
        menuHelper.getClass();
        owner.c();
        G_2 lifecycle = owner.C;
        HashMap map = (HashMap) menuHelper.B;
        // Drop any previous registration of this provider before re-adding it
        m_2 previous = (m_2) map.remove(closeButtonMenuProvider);
        if (previous != null) {
            previous.a.f(previous.b);
            previous.b = null;
        }
        // The entry keeps lifecycle and observer together so a later removal can detach exactly
        // this observer.
        V.l_2 observer = new V.l_2(menuHelper, closeButtonMenuProvider);
        map.put(closeButtonMenuProvider, new m_2(lifecycle, observer));
    }

}
