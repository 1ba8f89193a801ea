/*
 * Holds the footer row of the drawer menu. The constructor hooks four buttons to
 * ButtonClickListener instances, each given this holder and an index from 0 to 3, and writes a
 * fixed text into the version label. The clicked callback is kept in a public field. bind only
 * checks its argument, because nothing in the row depends on the entry.
 */
package com.lorrifen.ui.drawer;

import android.annotation.SuppressLint;

import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemMenuFooterBinding;

import listeners.ButtonClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetTextI18n")
public final class MenuButtonsViewHolder extends ItemViewHolder<MenuEntry, ItemMenuFooterBinding> {
  /**
   * Always 0. It is set once in the static block and never changed here.
   */
  public static final int flags;
  public final Function1 listener;

  static {
    flags = 0;
  }

  public MenuButtonsViewHolder(ItemMenuFooterBinding binding, Function1 clicked) {
    super(binding);
    Intrinsics.checkNotNullParameter(clicked, "clicked");
    this.listener = clicked;
    // Clearing the root listener leaves only the four buttons clickable, not the row as a whole.
    binding.root.setOnClickListener(null);
    binding.buttonInstagram.setOnClickListener(new ButtonClickListener(this, 0));
    binding.buttonSettings.setOnClickListener(new ButtonClickListener(this, 1));
    binding.buttonTwitter.setOnClickListener(new ButtonClickListener(this, 2));
    binding.buttonFacebook.setOnClickListener(new ButtonClickListener(this, 3));
    // The label is set once at construction, so reused holders keep it without rebinding.
    binding.textViewEntryAppVersion.setText("2.0.6(46)");
  }

  @Override
  public final void bind(MenuEntry data) {
    Intrinsics.checkNotNullParameter(data, "data");
  }
}
