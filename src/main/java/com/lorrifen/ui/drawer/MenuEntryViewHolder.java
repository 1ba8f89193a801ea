/*
 * Renders category and content rows of the drawer menu into one title TextView. bind reads the
 * entry type. It puts a logo image in place of the name for category 102, shows the name for other
 * categories and for content pages, and clears the title for anything else. Click handling comes
 * from the callback given to the ItemViewHolder superclass.
 */
package com.lorrifen.ui.drawer;

import com.lorrifen.R;
import kotlin.text.StringsKt;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemMenuEntryBinding;
import com.lorrifen.models.Category;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MenuEntryViewHolder extends ItemViewHolder<MenuEntry, ItemMenuEntryBinding> {
  public MenuEntryViewHolder(ViewBinding viewBinding, Function1 clicked) {
    super(viewBinding, clicked);
  }

  @Override
  public final void bind(MenuEntry data) {
    Intrinsics.checkNotNullParameter(data, "data");
    if (data instanceof MenuEntry.CategoryMenuEntry) {
      Category category = ((MenuEntry.CategoryMenuEntry) data).category;
      // Category 102 is shown as an image instead of its name
      if (category.id == 102L) {
        ItemMenuEntryBinding binding = super.binding;
        TextView titleView = binding.titleView;
        // Ten spaces give the span a 10-character range to cover, matching the 0 to 10 bounds in
        // setSpan.
        String text = StringsKt.repeat(" ", 10);
        SpannableString spannableString = new SpannableString(text);
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not extend the image span.
        spannableString.setSpan(new ImageSpan(binding.titleView.getContext(), R.drawable.logo_category_102), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(spannableString);
      } else {
        super.binding.titleView.setText(category.name);
      }
    } else if (data instanceof MenuEntry.ContentMenuEntry) {
      // A null name yields an empty title.
      super.binding.titleView.setText(((MenuEntry.ContentMenuEntry) data).name);
    } else {
      // Holders are recycled, so other entry types clear the title rather than keep a previous
      // row's text.
      super.binding.titleView.setText(null);
    }
  }
}
