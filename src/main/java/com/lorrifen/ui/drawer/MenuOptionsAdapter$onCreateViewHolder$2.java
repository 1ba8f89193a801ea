/*
 * Turns a click at an adapter position into the MenuEntry at that index of visibleItems and hands
 * it to the adapter's listener, returning Unit.
 */
package com.lorrifen.ui.drawer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class MenuOptionsAdapter$onCreateViewHolder$2 extends Lambda implements Function1 {
  public final MenuOptionsAdapter adapter;
  public MenuOptionsAdapter$onCreateViewHolder$2(MenuOptionsAdapter menuOptionsAdapter) {
    super( 1);
    this.adapter = menuOptionsAdapter;
  }

  @Override
  public final Object invoke(Object boxedPosition) {
    int position = ((Number)boxedPosition).intValue();
    int initialIndex = MenuOptionsAdapter.initialIndex;
    MenuOptionsAdapter adapter = this.adapter;
    // The position must be a valid index into the current visibleItems list; otherwise get throws
    // IndexOutOfBoundsException.
    MenuEntry item = (MenuEntry)adapter.visibleItems.get(position);
    adapter.listener.invoke(item);
    return Unit.INSTANCE;
  }
}
