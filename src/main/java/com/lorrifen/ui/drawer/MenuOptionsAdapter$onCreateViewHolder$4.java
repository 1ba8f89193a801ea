/*
 * Inflates the item_menu_footer layout into an ItemMenuFooterBinding holding four ImageButtons and
 * a version TextView. It uses the three-argument inflate shape that
 * MenuOptionsAdapter.inflateBinding expects. The layout is inflated detached and added to the
 * parent only when the attach flag is true. Each required child is then looked up in turn, and the
 * first one missing ends the lookups with a NullPointerException naming it.
 */
package com.lorrifen.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrifen.R;
import com.lorrifen.databinding.ItemMenuFooterBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MenuOptionsAdapter$onCreateViewHolder$4 extends FunctionReferenceImpl implements Function3 {
  public static final MenuOptionsAdapter$onCreateViewHolder$4 INSTANCE = new MenuOptionsAdapter$onCreateViewHolder$4();

  public MenuOptionsAdapter$onCreateViewHolder$4() {
    // The descriptor ties this reference to ItemMenuFooterBinding.inflate(LayoutInflater,
    // ViewGroup, boolean).
    super(3, ItemMenuFooterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorrifen/databinding/ItemMenuFooterBinding;", 0);
  }

  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater)inflaterArg;
    ViewGroup parent = (ViewGroup)parentArg;
    boolean attachToParent = ((Boolean)attachArg).booleanValue();
    Intrinsics.checkNotNullParameter(inflater, "p0");
    View view = inflater.inflate(R.layout.item_menu_footer, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    // Id of the view being looked up, reported if it is missing
    int missingId = R.id.button_instagram;
    // Lookups nest in a fixed order: instagram, twitter, facebook, settings, version text.
    // missingId is advanced just before each lookup. For example, if button_twitter is absent, the
    // chain stops with missingId still equal to button_twitter, and that name is reported.
    ImageButton buttonInstagram = ViewBindings.findChildViewById(view, R.id.button_instagram);
    if (buttonInstagram != null) {
      missingId = R.id.button_twitter;
      ImageButton buttonTwitter = ViewBindings.findChildViewById(view, R.id.button_twitter);
      if (buttonTwitter != null) {
        missingId = R.id.button_facebook;
        ImageButton buttonFacebook = ViewBindings.findChildViewById(view, R.id.button_facebook);
        if (buttonFacebook != null) {
          missingId = R.id.button_settings;
          ImageButton buttonSettings = ViewBindings.findChildViewById(view, R.id.button_settings);
          if (buttonSettings != null) {
            missingId = R.id.textView_entry_app_version;
            TextView textViewEntryAppVersion = ViewBindings.findChildViewById(view, R.id.textView_entry_app_version);
            if (textViewEntryAppVersion != null) {
              // Reached only when all five lookups succeed. The root must be a ConstraintLayout,
              // or the cast fails.
              return new ItemMenuFooterBinding((ConstraintLayout)view, buttonInstagram, buttonTwitter, buttonFacebook, buttonSettings, textViewEntryAppVersion);
            }
          }
        }
      }
    }

    // The single throw point serves every missing child, using whichever ID was current when the
    // chain stopped.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
}
