/*
 * Inflates the item_menu_entry layout and wraps it in an ItemMenuEntryBinding. It is exposed as a
 * three-argument function so MenuOptionsAdapter.inflateBinding can call it with an inflater, a
 * parent and an attach flag. The view is inflated detached, added to the parent only when the flag
 * is true, and then searched for the title view. If the title view is absent, it throws a
 * NullPointerException instead of returning a binding.
 */
package com.lorrifen.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorrifen.R;
import com.lorrifen.databinding.ItemMenuEntryBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MenuOptionsAdapter$onCreateViewHolder$1 extends FunctionReferenceImpl implements Function3 {
  public static final MenuOptionsAdapter$onCreateViewHolder$1 INSTANCE = new MenuOptionsAdapter$onCreateViewHolder$1();

  public MenuOptionsAdapter$onCreateViewHolder$1() {
    // Arity 3 and the descriptor identify the referenced
    // ItemMenuEntryBinding.inflate(LayoutInflater, ViewGroup, boolean) overload.
    super(3, ItemMenuEntryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorrifen/databinding/ItemMenuEntryBinding;", 0);
  }

  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater)inflaterArg;
    ViewGroup parent = (ViewGroup)parentArg;
    boolean attachToParent = ((Boolean)attachArg).booleanValue();
    Intrinsics.checkNotNullParameter(inflater, "p0");
    // The parent is passed for layout parameters only. Attaching is done explicitly below so the
    // flag is honoured exactly once.
    View view = inflater.inflate(R.layout.item_menu_entry, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    TextView titleView = ViewBindings.findChildViewById(view, R.id.title_view);
    if (titleView == null) {
      // The message names the missing resource by its full resource name, which comes from
      // getResourceName.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_view)));
    } else {
      return new ItemMenuEntryBinding((FrameLayout)view, titleView);
    }
  }
}
