/*
 * Shows the consent options screen and turns its switches into edits of the consent store.
 * onCreate fetches the SectionViewModel from the activity's ViewModelStore and starts listening
 * for stack changes. onViewCreated binds the views and, when ConsentManager.enabled, embeds a
 * DetailFragment. It then starts LoadDataJob, computes the partner count, fills labels from the
 * current ThemeConfig, builds the list adapters, wires ConsentClickListener to the controls and
 * applies StyleSheet colors and fonts. Switch rows call back into onItemChanged, which opens a
 * detail screen for link items, and onItemUpdated, which sets or clears purpose and special
 * feature ids; closeScreen is reached through ConsentObserver after accept or reject.
 */
package consent.screen;

import analytics.Analytics;

import app.ui.switchitem.SwitchActionListener;
import app.ui.switchitem.SwitchAdapter;
import app.ui.switchitem.SwitchItem;
import app.viewmodel.ViewModelFactory;

import config.AppConfig;
import catalog.CategoryItem;

import com.lorrifen.R;

import vendorlist.ConsentConfig;
import vendorlist.VendorEntry;
import vendorlist.ItemData;
import vendorlist.CategoryEntry;
import vendorlist.LinkItemData;
import vendorlist.FeatureEntry;

import consent.disclosure.LoadDataJob;
import consent.disclosure.StacksAdapter;
import consent.disclosure.StyledChoiceFragment;
import consent.disclosure.TopChoiceAdapter;

import dialog.ConsentDialog;

import events.EventBus;

import factory.FragmentFactory;

import format.DateFormatter;

import gbc.ConsentManager;
import gbc.DetailFragment;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import store.ConsentStore;

import style.StyleSheet;
import theme.ThemeConfig;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Extends StyledChoiceFragment, whose titleView, leftIcon, styleSheet, titleFont and bodyFont
 * fields are read after super.onViewCreated. It also acts as the SwitchActionListener for the
 * vendor and purpose adapters and as the listener for StacksAdapter.
 */
public final class ConsentFragment extends StyledChoiceFragment implements SwitchActionListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Created in onViewCreated even when stacksRecycler is absent; ConsentObserver action 0 swaps
     * its items on each stacksChanged value.
     */
    public StacksAdapter stacksAdapter;
    /**
     * Set in onCreate only when a host activity exists; if it stays null, every later read throws
     * UninitializedPropertyAccessException. It is scoped to the activity's ViewModelStore, so it
     * outlives recreation of this fragment.
     */
    public SectionViewModel viewModel;
    /**
     * Each view field comes from findViewById in onViewCreated and is null if the layout lacks
     * that id; every use below checks for null.
     */
    public TextView titleText;
    public TextView descriptionText;
    public LinearLayout partnersContainer;
    public RecyclerView stacksRecycler;
    public RecyclerView vendorsRecycler;
    public RecyclerView purposesRecycler;
    public RecyclerView topRecycler;
    public Button rejectButton;
    public Button acceptButton;
    public LinearLayout detailsContainer;
    public ConstraintLayout backgroundLayout;
    public FrameLayout fragmentContainer;
    public TextView headerText;
    public TextView lastUpdatedText;
    public TextView expiresText;
    public TextView partnersCountText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "it.viewModelStore");
            ViewModelFactory factory = new ViewModelFactory(8);
            CreationExtras creationExtras = CreationExtras.Empty.INSTANCE;
            Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
            ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
            KClass clazz = Reflection.getOrCreateKotlinClass(SectionViewModel.class);
            String key = clazz.getQualifiedName();
            // getQualifiedName returns null only for local or anonymous classes.
            if (key == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // This key matches the one ViewModelProvider.get(Class) builds by default, so the
            // provider returns the SectionViewModel the activity already holds, if there is one,
            // instead of creating another.
            SectionViewModel sectionViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key), SectionViewModel.class);
            this.viewModel = sectionViewModel;
            // The observer is registered here, before onViewCreated builds stacksAdapter, and
            // ConsentObserver action 0 needs that adapter.
            sectionViewModel.stacksChanged.observe(this, new ConsentObserver(this, 0));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.dilalog_layout_consent_options, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026ptions, container, false)");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Called before any inherited field, such as titleView, leftIcon, styleSheet or the fonts,
        // is read below.
        super.onViewCreated(view, bundle);
        this.topRecycler = (RecyclerView) view.findViewById(R.id.topRecyclerView);
        this.purposesRecycler = (RecyclerView) view.findViewById(R.id.purposesRecyclerView);
        this.vendorsRecycler = (RecyclerView) view.findViewById(R.id.vendorsRecyclerView);
        this.stacksRecycler = (RecyclerView) view.findViewById(R.id.stacksRecyclerView);
        this.backgroundLayout = (ConstraintLayout) view.findViewById(R.id.backgroundLayout);
        this.detailsContainer = (LinearLayout) view.findViewById(R.id.detailsContainer);
        this.partnersContainer = (LinearLayout) view.findViewById(R.id.partnersContainer);
        this.acceptButton = (Button) view.findViewById(R.id.acceptButton);
        this.rejectButton = (Button) view.findViewById(R.id.rejectButton);
        this.titleText = (TextView) view.findViewById(R.id.titleText);
        this.descriptionText = (TextView) view.findViewById(R.id.descriptionText);
        this.headerText = (TextView) view.findViewById(R.id.headerText);
        this.lastUpdatedText = (TextView) view.findViewById(R.id.lastUpdatedText);
        this.expiresText = (TextView) view.findViewById(R.id.expiresText);
        this.partnersCountText = (TextView) view.findViewById(R.id.partnersCountText);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fragmentContainer);
        this.fragmentContainer = frameLayout;
        if (ConsentManager.enabled) {
            // Added once: a recreated fragment gets it back from its saved state.
            if (bundle == null) {
                FragmentManager manager = getChildFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Tag "e" is how ConsentClickListener finds this child for accept and reject, so
                // the two places must use the same tag.
                transaction.add(R.id.fragmentContainer, new DetailFragment(), "e");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } else if (frameLayout != null) {
            // With the feature off, the container is hidden, and ConsentClickListener also skips
            // its DetailFragment steps because ConsentManager.enabled is false.
            frameLayout.setVisibility(View.GONE);
        }
        SectionViewModel sectionViewModel = this.viewModel;
        if (sectionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // LoadDataJob runs on the IO dispatcher in the view model's scope, so it is not cancelled
        // when this view goes away; each call to onViewCreated starts another run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(sectionViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDataJob(sectionViewModel, null, 3));
        SectionViewModel sectionViewModel2 = this.viewModel;
        if (sectionViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The counts below read whatever consentStore.config and partners hold at the moment onViewCreated
        // runs.
        ConsentConfig configData = sectionViewModel2.consentStore.vendorList;
        // Counts vendors whose deletedAt is null; a null vendor list or a null vendor map leaves
        // the count at 0.
        int size = 0;
        if (configData != null) {
            Map vendors = configData.vendors;
            if (vendors != null) {
                Map map2 = new LinkedHashMap<>();
                for (Object obj : vendors.entrySet()) {
                    if (((VendorEntry) ((Map.Entry) obj).getValue()).deletedAt == null) {
                        map2.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
                    }
                }
                size = map2.size();
            }
        }
        AppConfig appConfig = sectionViewModel2.appConfig;
        Iterable list = appConfig.catalog.items;
        ArrayList arrayList = new ArrayList();
        // Keeps each catalog item that shares at least one id with settings.networkItems. The
        // break stops at the first match, so an item is counted once however many of its ids
        // match, and an item with no ids is never kept.
        for (Object categoryItem : list) {
            Set ids = CollectionsKt.toSet(((CategoryItem) categoryItem).ids);
            List list2 = appConfig.settings.networkItems;
            if (!(ids instanceof Collection) || !ids.isEmpty()) {
                Iterator iterator = ids.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (list2.contains(Integer.valueOf(((Number) iterator.next()).intValue()))) {
                            arrayList.add(categoryItem);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // The total is partner entries, plus live vendors, plus matching catalog items, plus one
        // if there is a custom partner. Example: 3 entries, 10 vendors of which 2 have deletedAt
        // set, catalog items with ids [1, 2] and [5] checked against networkItems [2, 7], and a
        // custom partner give 3 + 8 + 1 + 1 = 13.
        String partnerCount = String.valueOf(sectionViewModel2.partners.entries.size() + size + arrayList.size() + (sectionViewModel2.customPartner == null ? 0 : 1));
        SectionViewModel sectionViewModel3 = this.viewModel;
        if (sectionViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Only partnersText is read from this snapshot; the other labels below call
        // themeProvider.current() again.
        final ThemeConfig themeConfig = sectionViewModel3.themeProvider.current();
        TextView textView = this.partnersCountText;
        if (textView != null) {
            // Replaces each "${partners}" in partnersText, ignoring case, so the template
            // "${partners} partners" with the count above becomes "13 partners".
            textView.setText(StringsKt.replace(themeConfig.partnersText, "${partners}", partnerCount, true));
        }
        TextView textView2 = this.partnersCountText;
        if (textView2 != null) {
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The suffix is appended after the count text only when ConsentManager.enabled;
            // otherwise an empty string is appended and the text stays as it is.
            textView2.append(ConsentManager.enabled ? viewModel.gbcTexts.suffix.value : "");
        }
        TextView textView3 = this.expiresText;
        if (textView3 != null) {
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // DateFormatter turns the theme's expires value into the shown text; lastUpdated below
            // goes through the same formatter.
            textView3.setText(DateFormatter.format(viewModel.themeProvider.current().expires));
        }
        TextView textView4 = this.lastUpdatedText;
        if (textView4 != null) {
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            textView4.setText(DateFormatter.format(viewModel.themeProvider.current().lastUpdated));
        }
        TextView textView5 = this.headerText;
        if (textView5 != null) {
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            textView5.setText(viewModel.themeProvider.current().header);
        }
        TextView textView6 = this.descriptionText;
        if (textView6 != null) {
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            textView6.setText(viewModel.themeProvider.current().description);
        }
        TextView textView7 = this.titleText;
        if (textView7 != null) {
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            textView7.setText(viewModel.themeProvider.current().title);
        }
        // titleView is inherited and shows the screen title, separate from this layout's
        // titleText.
        TextView titleView = this.titleView;
        if (titleView != null) {
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            titleView.setText(viewModel.themeProvider.current().screenTitle);
        }
        View leftIconView = this.leftIcon;
        if (leftIconView != null) {
            // Action 0 dismisses this fragment without saving anything.
            leftIconView.setOnClickListener(new ConsentClickListener(this, 0));
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            leftIconView.setContentDescription(viewModel.themeProvider.current().backDescription);
        }
        SectionViewModel sectionViewModel12 = this.viewModel;
        if (sectionViewModel12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Built before stacksRecycler is checked, so stacksAdapter is set even when the layout has
        // no stacks list and the stacksChanged observer can always find it.
        ArrayList stackItems = sectionViewModel12.stackItems();
        StyleSheet styleSheet = this.styleSheet;
        Integer textColor = styleSheet == null ? null : styleSheet.textColor;
        Integer accentColor = styleSheet == null ? null : styleSheet.accentColor;
        Typeface typeface = this.bodyFont;
        // Colors and font are passed on even when they are null, and this fragment is set as the
        // listener for stack rows.
        StacksAdapter adapter = new StacksAdapter();
        adapter.items = stackItems;
        adapter.listener = this;
        adapter.textColor = textColor;
        adapter.accentColor = accentColor;
        adapter.typeface = typeface;
        this.stacksAdapter = adapter;
        RecyclerView stacksRecycler = this.stacksRecycler;
        if (stacksRecycler != null) {
            stacksRecycler.getContext();
            stacksRecycler.setLayoutManager(new LinearLayoutManager(stacksRecycler.getContext()));
            StacksAdapter stacksAdapter = this.stacksAdapter;
            if (stacksAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stacksAdapter");
                throw null;
            }
            stacksRecycler.setAdapter(stacksAdapter);
        }
        RecyclerView vendorsRecycler = this.vendorsRecycler;
        if (vendorsRecycler != null) {
            vendorsRecycler.getContext();
            vendorsRecycler.setLayoutManager(new LinearLayoutManager(vendorsRecycler.getContext()));
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ArrayList vendorItems = viewModel.vendorItems();
            StyleSheet styleSheet3 = this.styleSheet;
            Integer textColor2 = styleSheet3 == null ? null : styleSheet3.textColor;
            Integer switchColor = styleSheet3 == null ? null : styleSheet3.switchColor;
            Integer switchTrackColor = styleSheet3 == null ? null : styleSheet3.switchTrackColor;
            Integer accentColor2 = styleSheet3 == null ? null : styleSheet3.accentColor;
            Typeface bodyFont = this.bodyFont;
            // Both switch lists pass this fragment as their listener, so each toggle or tap on a
            // vendor or purpose row arrives in onItemUpdated or onItemChanged.
            vendorsRecycler.setAdapter(new SwitchAdapter(vendorItems, this, null, textColor2, switchColor, switchTrackColor, accentColor2, null, bodyFont, 268));
        }
        RecyclerView purposesRecycler = this.purposesRecycler;
        if (purposesRecycler != null) {
            purposesRecycler.getContext();
            purposesRecycler.setLayoutManager(new LinearLayoutManager(purposesRecycler.getContext()));
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ArrayList purposeItems = viewModel.purposeItems();
            StyleSheet styleSheet7 = this.styleSheet;
            Integer textColor3 = styleSheet7 == null ? null : styleSheet7.textColor;
            Integer switchColor2 = styleSheet7 == null ? null : styleSheet7.switchColor;
            Integer switchTrackColor2 = styleSheet7 == null ? null : styleSheet7.switchTrackColor;
            Integer accentColor3 = styleSheet7 == null ? null : styleSheet7.accentColor;
            Typeface bodyFont = this.bodyFont;
            purposesRecycler.setAdapter(new SwitchAdapter(purposeItems, this, null, textColor3, switchColor2, switchTrackColor2, accentColor3, null, bodyFont, 268));
        }
        RecyclerView topRecycler = this.topRecycler;
        if (topRecycler != null) {
            topRecycler.getContext();
            topRecycler.setLayoutManager(new LinearLayoutManager(topRecycler.getContext()));
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Context context = topRecycler.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            StyleSheet styleSheet11 = this.styleSheet;
            Integer topItemColor = styleSheet11 == null ? null : styleSheet11.topItemColor;
            Typeface bodyFont = this.bodyFont;
            List topItems = viewModel.topItems;
            // Top items come straight from viewModel.topItems as they are at this moment, and
            // topItemColor is the only style sheet value they use.
            topRecycler.setAdapter(new TopChoiceAdapter(topItems, context, topItemColor, bodyFont));
        }
        Button button = this.acceptButton;
        if (button != null) {
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            button.setText(viewModel.themeProvider.current().acceptLabel);
            // Action 1 accepts: it commits the store, saves preferences and closes the screen once
            // EventBus channel 9 emits.
            button.setOnClickListener(new ConsentClickListener(this, 1));
        }
        Button button2 = this.rejectButton;
        if (button2 != null) {
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            button2.setText(viewModel.themeProvider.current().rejectLabel);
            // Action 2 rejects: it saves preferences without committing the store and closes the
            // screen on channel 8.
            button2.setOnClickListener(new ConsentClickListener(this, 2));
        }
        LinearLayout partnersContainer = this.partnersContainer;
        if (partnersContainer != null) {
            // Action 3 opens SettingsFragment and action 4, below, opens DetailsFragment, both on
            // the activity's fragment manager.
            partnersContainer.setOnClickListener(new ConsentClickListener(this, 3));
        }
        LinearLayout detailsContainer = this.detailsContainer;
        if (detailsContainer != null) {
            detailsContainer.setOnClickListener(new ConsentClickListener(this, 4));
        }
        TextView textView8 = this.headerText;
        if (textView8 != null) {
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The header is hidden when there are no vendor items and the description when there
            // are no purpose items. Both lists are read only here, so in this code a later change
            // to them does not update visibility.
            textView8.setVisibility(viewModel.vendorItems().isEmpty() ? View.GONE : View.VISIBLE);
        }
        TextView textView9 = this.descriptionText;
        if (textView9 != null) {
            SectionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            textView9.setVisibility(viewModel.purposeItems().isEmpty() ? View.GONE : View.VISIBLE);
        }
        StyleSheet styleSheet12 = this.styleSheet;
        if (styleSheet12 != null) {
            Integer backgroundColor = styleSheet12.backgroundColor;
            if (backgroundColor != null) {
                // Each style value is applied only if it is set; a null StyleSheet or a null entry
                // leaves the layout's own look in place.
                int colorValue = backgroundColor.intValue();
                ConstraintLayout backgroundLayout = this.backgroundLayout;
                if (backgroundLayout != null) {
                    backgroundLayout.setBackgroundColor(colorValue);
                }
            }
            Integer num2 = styleSheet12.textColor;
            if (num2 != null) {
                int colorValue2 = num2.intValue();
                TextView headerText = this.headerText;
                if (headerText != null) {
                    headerText.setTextColor(colorValue2);
                }
                TextView descriptionText = this.descriptionText;
                if (descriptionText != null) {
                    descriptionText.setTextColor(colorValue2);
                }
                TextView titleText = this.titleText;
                if (titleText != null) {
                    titleText.setTextColor(colorValue2);
                }
                TextView expiresText = this.expiresText;
                if (expiresText != null) {
                    expiresText.setTextColor(colorValue2);
                }
                TextView lastUpdatedText = this.lastUpdatedText;
                if (lastUpdatedText != null) {
                    lastUpdatedText.setTextColor(colorValue2);
                }
                TextView partnersCountText = this.partnersCountText;
                if (partnersCountText != null) {
                    partnersCountText.setTextColor(colorValue2);
                }
            }
            Integer num3 = styleSheet12.accentColor;
            if (num3 != null) {
                int colorValue3 = num3.intValue();
                TextView partnersCountText = this.partnersCountText;
                if (partnersCountText != null) {
                    // The accent color draws a 4-pixel border with 2-pixel rounded corners around
                    // the partner count and replaces that view's background.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(2.0f);
                    gradientDrawable.setStroke(4, colorValue3);
                    partnersCountText.setBackground(gradientDrawable);
                }
            }
            Integer buttonTextColor = styleSheet12.buttonTextColor;
            if (buttonTextColor != null) {
                int colorValue4 = buttonTextColor.intValue();
                Button acceptButton = this.acceptButton;
                if (acceptButton != null) {
                    acceptButton.setTextColor(colorValue4);
                }
                Button rejectButton = this.rejectButton;
                if (rejectButton != null) {
                    rejectButton.setTextColor(colorValue4);
                }
            }
            Integer buttonColor = styleSheet12.buttonColor;
            if (buttonColor != null) {
                int colorValue5 = buttonColor.intValue();
                Button acceptButton = this.acceptButton;
                if (acceptButton != null) {
                    // The button color is applied as a background tint, which keeps the button's
                    // own background shape.
                    acceptButton.setBackgroundTintList(ColorStateList.valueOf(colorValue5));
                }
                Button rejectButton = this.rejectButton;
                if (rejectButton != null) {
                    rejectButton.setBackgroundTintList(ColorStateList.valueOf(colorValue5));
                }
            }
        }
        StyleSheet styleSheet13 = this.styleSheet;
        if (styleSheet13 != null) {
            Integer num6 = styleSheet13.accentColor;
            if (num6 != null) {
                int colorValue6 = num6.intValue();
                // Accent tinting looks these icons up by id in the inflated view rather than
                // through fields, and skips any id the layout lacks.
                View closeButton = view.findViewById(R.id.closeButton);
                if (closeButton != null) {
                    closeButton.setBackgroundTintList(ColorStateList.valueOf(colorValue6));
                }
                View rightIcon = view.findViewById(R.id.rightIcon);
                if (rightIcon != null) {
                    rightIcon.setBackgroundTintList(ColorStateList.valueOf(colorValue6));
                }
                View leftIconBackground = view.findViewById(R.id.leftIcon);
                if (leftIconBackground != null) {
                    leftIconBackground.setBackgroundTintList(ColorStateList.valueOf(colorValue6));
                }
                View partnersIcon = view.findViewById(R.id.partnersIcon);
                if (partnersIcon != null) {
                    partnersIcon.setBackgroundTintList(ColorStateList.valueOf(colorValue6));
                }
                View detailsIcon = view.findViewById(R.id.detailsIcon);
                if (detailsIcon != null) {
                    detailsIcon.setBackgroundTintList(ColorStateList.valueOf(colorValue6));
                }
            }
        }
        // The title font goes to the header, description and title texts; the body font goes to
        // the count text, both date texts and both buttons.
        Typeface titleTypeface = this.titleFont;
        if (titleTypeface != null) {
            TextView headerText = this.headerText;
            if (headerText != null) {
                headerText.setTypeface(titleTypeface);
            }
            TextView descriptionText = this.descriptionText;
            if (descriptionText != null) {
                descriptionText.setTypeface(titleTypeface);
            }
            TextView titleText = this.titleText;
            if (titleText != null) {
                titleText.setTypeface(titleTypeface);
            }
        }
        Typeface bodyTypeface = this.bodyFont;
        if (bodyTypeface != null) {
            TextView partnersCountText = this.partnersCountText;
            if (partnersCountText != null) {
                partnersCountText.setTypeface(bodyTypeface);
            }
            TextView expiresText = this.expiresText;
            if (expiresText != null) {
                expiresText.setTypeface(bodyTypeface);
            }
            TextView lastUpdatedText = this.lastUpdatedText;
            if (lastUpdatedText != null) {
                lastUpdatedText.setTypeface(bodyTypeface);
            }
            Button acceptButton = this.acceptButton;
            if (acceptButton != null) {
                acceptButton.setTypeface(bodyTypeface);
            }
            Button rejectButton = this.rejectButton;
            if (rejectButton != null) {
                rejectButton.setTypeface(bodyTypeface);
            }
        }
    }

    @Override
    public final void onItemChanged(SwitchItem switchItem) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ItemData configItem = switchItem.data;
            // A row tap opens a detail screen only for LinkItemData, and only while no fragment
            // tagged "j" exists in the activity, so a second tap does not stack another copy.
            if ((configItem instanceof LinkItemData) && activity.getSupportFragmentManager().findFragmentByTag("j") == null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                String name = configItem.label;
                LinkItemData configSection = (LinkItemData) configItem;
                String description = configSection.description();
                String details = configSection.details();
                SectionViewModel sectionViewModel = this.viewModel;
                if (sectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ThemeConfig themeConfig = sectionViewModel.themeProvider.current();
                SectionViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The detail fragment is built from the item's label, description, details, id and
                // kind plus the current theme's detail title and back label. It is added to the
                // activity's fragment manager without a container.
                transaction.add(FragmentFactory.create(name, description, details, themeConfig.detailTitle, viewModel.themeProvider.current().detailBackLabel, configItem.id, switchItem.kind, false, 1), "j");
                transaction.commit();
            }
        }
    }

    @Override
    public final void onItemUpdated(SwitchItem switchItem) {
        SectionViewModel sectionViewModel = this.viewModel;
        if (sectionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ItemData configItem = switchItem.data;
        // Only CategoryEntry items change purposes and only FeatureEntry items change
        // specialFeatures; any other item type returns without touching the store or logging.
        boolean isPurpose = configItem instanceof CategoryEntry;
        ConsentStore consentStore = sectionViewModel.consentStore;
        if (isPurpose) {
            // A null checked value counts as unchecked, because only Boolean.TRUE sets the id.
            if (Intrinsics.areEqual(switchItem.checked, Boolean.TRUE)) {
                // These edits change consentStore in memory only; accept commits them through
                // consentStore.commit(), while reject leaves them uncommitted.
                consentStore.purposes.set(configItem.id);
            } else {
                consentStore.purposes.unset(configItem.id);
            }
            UUID uuid = EventBus.sessionId;
            // The event label is the category name followed directly by the id, so purpose 3 is
            // logged as "Purposes3".
            Analytics.log(switchItem.checked, new StringBuilder("Purposes").append(configItem.id).toString());
            return;
        }
        if (configItem instanceof FeatureEntry) {
            if (Intrinsics.areEqual(switchItem.checked, Boolean.TRUE)) {
                consentStore.specialFeatures.set(configItem.id);
            } else {
                consentStore.specialFeatures.unset(configItem.id);
            }
            UUID uuid2 = EventBus.sessionId;
            // Labeled the same way, so special feature 2 is logged as "Special Features2".
            Analytics.log(switchItem.checked, new StringBuilder("Special Features").append(configItem.id).toString());
        }
    }

    /**
     * Calls dismiss on the dialog tagged "c", if there is one, then finishes the host activity. With no
     * host activity, both steps are skipped.
     */
    public final void closeScreen() {
        FragmentActivity activity = getActivity();
        FragmentManager manager;
        Fragment dialogFragment;
        if (activity != null && (manager = activity.getSupportFragmentManager()) != null) {
            dialogFragment = manager.findFragmentByTag("c");
        } else {
            dialogFragment = null;
        }
        // The cast assumes any fragment tagged "c" is a ConsentDialog; a fragment of another type
        // under that tag would throw ClassCastException.
        ConsentDialog consentDialog = (ConsentDialog) dialogFragment;
        if (consentDialog != null) {
            consentDialog.dismiss();
        }
        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }
}
