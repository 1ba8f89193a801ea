/*
 * Inflates the item_menu_space layout into an ItemMenuSpaceBinding for the spacer row. It uses the
 * same three-argument function shape as the other inflaters, so inflateBinding can invoke it with
 * an inflater, a parent and an attach flag. The layout is inflated detached and added to the
 * parent only when the flag is true. The one required child, R.id.view, must exist, or a
 * NullPointerException naming it is thrown.
 */
package com.lorrifen.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorrifen.R;
import com.lorrifen.databinding.ItemMenuSpaceBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MenuOptionsAdapter$onCreateViewHolder$3 extends FunctionReferenceImpl implements Function3 {
  public static final MenuOptionsAdapter$onCreateViewHolder$3 INSTANCE = new MenuOptionsAdapter$onCreateViewHolder$3();

  public MenuOptionsAdapter$onCreateViewHolder$3() {
    // The descriptor points at ItemMenuSpaceBinding.inflate with the same inflater, parent and
    // flag signature.
    super(3, ItemMenuSpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorrifen/databinding/ItemMenuSpaceBinding;", 0);
  }

  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater)inflaterArg;
    ViewGroup parent = (ViewGroup)parentArg;
    boolean attachToParent = ((Boolean)attachArg).booleanValue();
    Intrinsics.checkNotNullParameter(inflater, "p0");
    View view = inflater.inflate(R.layout.item_menu_space, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    // The lookup searches within the inflated root, so a child with the same ID elsewhere in the
    // parent is never picked up.
    View spaceView = ViewBindings.findChildViewById(view, R.id.view);
    if (spaceView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.view)));
    } else {
      // The child view comes before the FrameLayout root in this constructor, the reverse of the
      // entry binding.
      return new ItemMenuSpaceBinding(spaceView, (FrameLayout)view);
    }
  }
}
