package com.lorrifen.ui.drawer;

import l6.s_2;

import y6.l_2;

import z6.k_2;

final class MenuOptionsAdapter$onCreateViewHolder$2 extends k_2 implements l_2 {
  public final MenuOptionsAdapter adapter;
  public MenuOptionsAdapter$onCreateViewHolder$2(MenuOptionsAdapter menuOptionsAdapter) {
    super( 1);
    this.adapter = menuOptionsAdapter;
  }

  @Override
  public final Object f(Object obj) {
    int position = ((Number)obj).intValue();
    int initialIndex = MenuOptionsAdapter.initialIndex;
    MenuOptionsAdapter adapter = this.adapter;
    // The item is looked up when the click happens, so it comes from the current visibleItems
    // list.
    MenuEntry item = (MenuEntry)adapter.visibleItems.get(position);
    adapter.listener.invoke(item);
    return s_2.a;
  }
}
