package com.lorrifen.core.network;

import e7.m_2;

import l6.s_2;

import y6.l_2;

import z6.j_2;
import z6.k_2;

final class NewsClient$post$1 extends k_2 implements l_2 {
    public static final NewsClient$post$1 INSTANCE = new NewsClient$post$1();

    public NewsClient$post$1() {
        super(1);
    }

    @Override
    public final Object f(Object obj) {
        j_2.e("$this$null", (m_2) obj);
        return s_2.a;
    }
}
