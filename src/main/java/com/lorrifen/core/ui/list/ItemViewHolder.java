package com.lorrifen.core.ui.list;

import B1.c_2;

import P0.s0_2;

import e1.a_2;

import y6.l_2;

import z6.j_2;

public abstract class ItemViewHolder<D, VB extends a_2> extends s0_2 {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public final a_2 binding;

    public ItemViewHolder(a_2 binding) {
        super(binding.b());
        j_2.e("binding", binding);
        this.binding = binding;
    }

    public ItemViewHolder(a_2 binding, l_2 clicked) {
        this(binding);
        j_2.e("binding", binding);
        j_2.e("clicked", clicked);
        // Clicks on the root view go through c_2 with this holder. dispatchClick passes the
        // callback the binding, not the bound item.
        binding.b().setOnClickListener(new c_2(this, 5, clicked));
    }

    public abstract void bind(D data);

    public final void dispatchClick(l_2 clicked) {
        clicked.f(this.binding);
    }
}
