/*
 * Feeds the drawer menu's RecyclerView. The constructor builds six ContentMenuEntry pages from
 * string resource triples (name, url, cache asset file), followed by the footer marker
 * Buttons.Any. It drops pages whose URL is blank and stores the result as both items and
 * visibleItems. getItemViewType maps each entry class to a view type. onCreateViewHolder then
 * inflates the matching binding through inflateBinding and picks a holder. Clicks on entry rows go
 * through a position-to-entry lambda to listener, while the footer holder receives listener
 * directly.
 */
package com.lorrifen.ui.drawer;

import com.lorrifen.R;
import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrifen.core.ui.list.ItemViewHolder;
import com.lorrifen.databinding.ItemMenuEntryBinding;
import com.lorrifen.databinding.ItemMenuFooterBinding;
import com.lorrifen.databinding.ItemMenuSpaceBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class MenuOptionsAdapter extends RecyclerView.Adapter {
  /**
   * Always 0. It is read by the entry click lambda but has no effect there.
   */
  public static final int initialIndex;

  public final Function1 listener;

  public final ArrayList items;

  /**
   * Starts as the same list object as items, and every count, type and bind lookup reads this
   * field, so replacing it changes what is shown.
   */
  public List visibleItems;

  static {
    initialIndex = 0;
    // The Companion instance created here is discarded.
    new Companion();
  }

  public MenuOptionsAdapter(Context context, Function1<? super MenuEntry, Unit> listener) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    // The listener is not null-checked here, yet both entry clicks and the footer holder call it.
    this.listener = listener;
    String editorialStatusName = context.getString(R.string.settings_entry_editorial_status);
    Intrinsics.checkNotNullExpressionValue(editorialStatusName, "context.getString(R.stri\u2026s_entry_editorial_status)");
    String editorialStatusUrl = context.getString(R.string.settings_entry_editorial_status_url);
    Intrinsics.checkNotNullExpressionValue(editorialStatusUrl, "context.getString(R.stri\u2026try_editorial_status_url)");
    // Content pages get ids -1 to -6 in list order. Each cache value is the asset file name from
    // resources, prefixed to form a file URL into the app's assets folder.
    MenuEntry.ContentMenuEntry editorialStatus = new MenuEntry.ContentMenuEntry(-1L, editorialStatusName, editorialStatusUrl, "file:///android_asset/" + context.getString(R.string.settings_entry_editorial_status_cache));
    String intellectualPropertyName = context.getString(R.string.settings_entry_intelectual_property);
    Intrinsics.checkNotNullExpressionValue(intellectualPropertyName, "context.getString(R.stri\u2026try_intelectual_property)");
    String intellectualPropertyUrl = context.getString(R.string.settings_entry_intelectual_property_url);
    Intrinsics.checkNotNullExpressionValue(intellectualPropertyUrl, "context.getString(R.stri\u2026intelectual_property_url)");
    MenuEntry.ContentMenuEntry intellectualProperty = new MenuEntry.ContentMenuEntry(-2L, intellectualPropertyName, intellectualPropertyUrl, "file:///android_asset/" + context.getString(R.string.settings_entry_intelectual_property_cache));
    String privacyPolicyName = context.getString(R.string.settings_entry_privacy_policy);
    Intrinsics.checkNotNullExpressionValue(privacyPolicyName, "context.getString(R.stri\u2026ngs_entry_privacy_policy)");
    String privacyPolicyUrl = context.getString(R.string.settings_entry_privacy_policy_url);
    Intrinsics.checkNotNullExpressionValue(privacyPolicyUrl, "context.getString(R.stri\u2026entry_privacy_policy_url)");
    MenuEntry.ContentMenuEntry privacyPolicy = new MenuEntry.ContentMenuEntry(-3L, privacyPolicyName, privacyPolicyUrl, "file:///android_asset/" + context.getString(R.string.settings_entry_privacy_policy_cache));
    String technicalSheetName = context.getString(R.string.settings_entry_technical_sheet);
    Intrinsics.checkNotNullExpressionValue(technicalSheetName, "context.getString(R.stri\u2026gs_entry_technical_sheet)");
    String technicalSheetUrl = context.getString(R.string.settings_entry_technical_sheet_url);
    Intrinsics.checkNotNullExpressionValue(technicalSheetUrl, "context.getString(R.stri\u2026ntry_technical_sheet_url)");
    MenuEntry.ContentMenuEntry technicalSheet = new MenuEntry.ContentMenuEntry(-4L, technicalSheetName, technicalSheetUrl, "file:///android_asset/" + context.getString(R.string.settings_entry_technical_sheet_cache));
    String contactsName = context.getString(R.string.settings_entry_contacts);
    Intrinsics.checkNotNullExpressionValue(contactsName, "context.getString(R.stri\u2026.settings_entry_contacts)");
    String contactsUrl = context.getString(R.string.settings_entry_contacts_url);
    Intrinsics.checkNotNullExpressionValue(contactsUrl, "context.getString(R.stri\u2026tings_entry_contacts_url)");
    MenuEntry.ContentMenuEntry contacts = new MenuEntry.ContentMenuEntry(-5L, contactsName, contactsUrl, "file:///android_asset/" + context.getString(R.string.settings_entry_contacts_cache));
    String teamName = context.getString(R.string.settings_entry_team);
    Intrinsics.checkNotNullExpressionValue(teamName, "context.getString(R.string.settings_entry_team)");
    String teamUrl = context.getString(R.string.settings_entry_team_url);
    Intrinsics.checkNotNullExpressionValue(teamUrl, "context.getString(R.stri\u2026.settings_entry_team_url)");
    // List order fixes display order: six content pages, then Buttons.Any so the footer row comes
    // last.
    Iterable array = kotlin.collections.ArraysKt.asList(new MenuEntry[]{editorialStatus, intellectualProperty, privacyPolicy, technicalSheet, contacts, new MenuEntry.ContentMenuEntry(-6L, teamName, teamUrl, "file:///android_asset/" + context.getString(R.string.settings_entry_team_cache)), MenuEntry.Buttons.Any.INSTANCE});
    ArrayList mutableList = new ArrayList();
    // Content entries without a URL are left out
    for (Object element : array) {
      MenuEntry it = (MenuEntry) element;
      String url = (it instanceof MenuEntry.ContentMenuEntry) ? ((MenuEntry.ContentMenuEntry) it).url : null;
      // Entries without a URL field, such as the footer marker, pass as null and are kept. A
      // content page whose URL resource is empty or whitespace is dropped, so one blank URL leaves
      // six rows instead of seven.
      boolean any = url == null || !StringsKt.isBlank(url);
      if (any) {
        mutableList.add(element);
      }
    }
    this.items = mutableList;
    // Both fields point to one list, so items and visibleItems share contents until visibleItems
    // is reassigned.
    this.visibleItems = this.items;
  }

  @Override
  public final int getItemCount() {
    return visibleItems.size();
  }

  @Override
  public final int getItemViewType(int position) {
    int viewType;
    // View types are 0 for category, 1 for content, 2 for any Buttons entry and 4 for Space. Type
    // 3 is never produced.
    MenuEntry item = (MenuEntry) visibleItems.get(position);
    if (item instanceof MenuEntry.CategoryMenuEntry) {
      viewType = 0;
    } else if (item instanceof MenuEntry.Space) {
      viewType = 4;
    } else if (item instanceof MenuEntry.ContentMenuEntry) {
      viewType = 1;
    } else {
      if (!(item instanceof MenuEntry.Buttons)) {
        // Because MenuEntry's constructor is private, this branch cannot be reached by any entry
        // subclass.
        throw new NoWhenBranchMatchedException();
      }
      viewType = 2;
    }
    return viewType;
  }

  /**
   * Every holder made by onCreateViewHolder extends ItemViewHolder, so the cast holds for all view
   * types.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ((ItemViewHolder) viewHolder).bind((MenuEntry) visibleItems.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemViewHolder viewHolder;
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Category and content rows share one layout and holder. Their clicks resolve the entry by
    // position at click time rather than by what was bound.
    if (viewType == 0 || viewType == 1) {
      ViewBinding viewBinding = inflateBinding(parent, MenuOptionsAdapter$onCreateViewHolder$1.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(parent, ItemMenuEntryBinding::inflate)");
      ItemMenuEntryBinding binding = (ItemMenuEntryBinding) viewBinding;

      MenuOptionsAdapter$onCreateViewHolder$2 onEntryClick = new MenuOptionsAdapter$onCreateViewHolder$2(this);
      viewHolder = new MenuEntryViewHolder(binding, onEntryClick);

    } else if (viewType == 2) {
      ViewBinding viewBinding = inflateBinding(parent, MenuOptionsAdapter$onCreateViewHolder$4.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(parent, ItemMenuFooterBinding::inflate)");
      ItemMenuFooterBinding binding = (ItemMenuFooterBinding) viewBinding;
      // The footer holder receives the listener itself, not the position lambda.
      Function1 clicked = listener;
      viewHolder = new MenuButtonsViewHolder(binding, clicked);

    } else if (viewType == 4) {
      ViewBinding viewBinding = inflateBinding(parent, MenuOptionsAdapter$onCreateViewHolder$3.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(parent, ItemMenuSpaceBinding::inflate)");
      ItemMenuSpaceBinding binding = (ItemMenuSpaceBinding) viewBinding;
      // The spacer holder has no click callback and binds nothing.
      viewHolder = new MenuSpaceViewHolder(binding);

    } else {
      // Only reached for a view type that getItemViewType() never returns.
      throw new IllegalArgumentException("Invalid view type");
    }
    return viewHolder;
  }

  public static ViewBinding inflateBinding(ViewGroup parent, Function3 inflate) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
    // Passing FALSE leaves the view detached, because the RecyclerView adds holder views itself;
    // attaching here would add it twice.
    return (ViewBinding) inflate.invoke(layoutInflater, parent, Boolean.FALSE);
  }

  public static final class Companion {
    private Companion() {
    }
  }

  /**
   * This is an inner class, so each instance keeps a reference to its adapter. Its bind checks
   * only for null, because the spacer shows no entry data.
   */
  public final class MenuSpaceViewHolder extends ItemViewHolder<MenuEntry, ItemMenuSpaceBinding> {
    public MenuSpaceViewHolder(ViewBinding viewBinding) {
      super(viewBinding);
    }

    @Override
    public final void bind(MenuEntry data) {
      Intrinsics.checkNotNullParameter(data, "data");
    }
  }
}
