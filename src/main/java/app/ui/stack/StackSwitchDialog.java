/*
 * Shows one stack of consent switches as a styled dialog and writes each toggle into the
 * ConsentStore of a fragment-scoped TrackMenuModel. onCreate must create the models first, since
 * most later steps throw while viewModel is unset. onViewCreated reads the stack id, styles the
 * views, lists caption items followed by audio items, and wires the close icon and both bulk
 * buttons to BulkToggleListener. Toggles arrive in onItemUpdated, link items open a detail
 * fragment in onItemChanged, and every flag change ends in updateButtonStates. Dismissing tells
 * the activity-scoped SectionViewModel that stacks changed.
 */
package app.ui.stack;

import app.ui.switchitem.SwitchAdapter;
import app.ui.switchitem.SwitchActionListener;
import app.ui.switchitem.SwitchItem;
import app.viewmodel.ViewModelFactory;

import store.ConsentStore;
import factory.FragmentFactory;
import consent.disclosure.StyledChoiceFragment;
import consent.screen.SectionViewModel;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrifen.R;

import style.ScreenTexts;
import style.StyleSheet;

import util.EnumUtils;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import vendorlist.GroupEntry;
import vendorlist.LinkItemData;
import vendorlist.ItemData;
import vendorlist.ConsentConfig;

public final class StackSwitchDialog extends StyledChoiceFragment implements SwitchActionListener {
    /**
     * Same value onViewCreated falls back to for stackId when the fragment has no arguments.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Clicking sets every flag of the stack through listener action 2; the button is labelled with
     * toggleAllText.
     */
    public Button disableAllButton;
    /**
     * Clicking unsets every flag of the stack through listener action 1; the button is labelled
     * with the R.string.disabled text.
     */
    public Button enableAllButton;
    /**
     * Taken from the activity's store, so fragments of the same activity that ask for this class
     * with the default key get the same instance; here it is only written on dismiss.
     */
    public SectionViewModel optionsViewModel;
    public ConstraintLayout rootLayout;
    public RecyclerView switchList;
    public SwitchAdapter switchAdapter;
    /**
     * Read from the stack_id argument in onViewCreated and 0 before that; it selects the items,
     * flags and title of the shown stack.
     */
    public int stackId;
    public TextView sectionTitleView;
    /**
     * Assigned only in onCreate and only when an activity is attached; each read below throws
     * UninitializedPropertyAccessException while it is null.
     */
    public TrackMenuModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        // With no activity neither model is created, and the later reads of viewModel and
        // optionsViewModel then throw.
        if (activity != null) {
            // the list model is scoped to this fragment, the options model to the activity
            ViewModelStore viewModelStore = getViewModelStore();
            ViewModelFactory factory = new ViewModelFactory(9);
            CreationExtras extras = CreationExtras.Empty.INSTANCE;
            Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(TrackMenuModel.class);
            String className = modelClass.getQualifiedName();
            // A null qualified name marks a local or anonymous class, which has no stable key to
            // store the model under.
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // The key matches the one ViewModelProvider.get(Class) builds, so any lookup of
            // TrackMenuModel on this fragment's store returns this instance, which lives as long
            // as that store.
            this.viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), TrackMenuModel.class);
            ViewModelStore activityStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(activityStore, "it.viewModelStore");
            ViewModelFactory activityFactory = new ViewModelFactory(8);
            Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
            ViewModelProvider activityProvider = new ViewModelProvider(activityStore, activityFactory, extras);
            KClass optionsClass = Reflection.getOrCreateKotlinClass(SectionViewModel.class);
            String optionsClassName = optionsClass.getQualifiedName();
            if (optionsClassName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // Same default-key lookup, made against the activity's store with its own factory.
            this.optionsViewModel = activityProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(optionsClassName), SectionViewModel.class);
        }
    }

    /**
     * Builds a two-state tint: the enabled colour for state_enabled and the disabled colour for
     * the negated attribute, which matches any state without it. For example, after
     * setEnabled(false) a button takes buttonTintDisabled. Returns null when the style sheet or
     * either colour is missing, and callers then leave the tint alone.
     */
    public final ColorStateList createBackgroundTint() {
        ColorStateList colorStateList = null;
        StyleSheet styleSheet = this.styleSheet;
        if (styleSheet != null) {
            Integer buttonTintEnabled = styleSheet.buttonTintEnabled;
            if (buttonTintEnabled != null) {
                Integer buttonTintDisabled = styleSheet.buttonTintDisabled;
                if (buttonTintDisabled != null) {
                    int[][] states = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
                    colorStateList = new ColorStateList(states, new int[]{buttonTintEnabled.intValue(), buttonTintDisabled.intValue()});
                }
            }
        }
        return colorStateList;
    }

    /**
     * Same two-state scheme as createBackgroundTint, built from the button text colours, and null
     * unless the style sheet has both.
     */
    public final ColorStateList createTextColors() {
        ColorStateList colorStateList = null;
        StyleSheet styleSheet = this.styleSheet;
        if (styleSheet != null) {
            Integer buttonTextEnabled = styleSheet.buttonTextEnabled;
            if (buttonTextEnabled != null) {
                Integer buttonTextDisabled = styleSheet.buttonTextDisabled;
                if (buttonTextDisabled != null) {
                    int[][] states = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
                    colorStateList = new ColorStateList(states, new int[]{buttonTextEnabled.intValue(), buttonTextDisabled.intValue()});
                }
            }
        }
        return colorStateList;
    }

    /**
     * Tells the activity-scoped options model that the dialog closed. This throws if onCreate never
     * created that model.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        SectionViewModel sectionViewModel = this.optionsViewModel;
        if (sectionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionsViewModel");
            throw null;
        }
        // TRUE is written on every dismiss, even when no switch changed.
        sectionViewModel.stacksChanged.setValue(Boolean.TRUE);
    }

    /**
     * Opens a detail fragment only for items whose data is a LinkItemData and only while no
     * fragment tagged "j" is present, which keeps repeated taps from adding copies while one is
     * shown. Other items, and calls with no activity, are ignored.
     */
    @Override
    public final void onItemChanged(SwitchItem switchItem) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ItemData itemData = switchItem.data;
            if ((itemData instanceof LinkItemData) && activity.getSupportFragmentManager().findFragmentByTag("j") == null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                String label = itemData.label;
                LinkItemData linkItemData = (LinkItemData) itemData;
                // The link's description() and details() fill the second and third arguments of
                // FragmentFactory.create.
                String url = linkItemData.description();
                String body = linkItemData.details();
                TrackMenuModel trackMenuModel = this.viewModel;
                if (trackMenuModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Title and subtitle both come from the model's screen texts; each read checks
                // viewModel separately.
                ScreenTexts texts = trackMenuModel.labels.getTexts();
                TrackMenuModel viewModel = this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ScreenTexts texts2 = viewModel.labels.getTexts();
                int kind = switchItem.kind;
                // The detail fragment is added under the same "j" tag that the lookup above
                // checks.
                transaction.add(FragmentFactory.create(label, url, body, texts.detailTitle, texts2.detailSubtitle, itemData.id, kind, false, 1), "j");
                // commit schedules the add to run later on the main thread instead of running it
                // at once.
                transaction.commit();
            }
        }
    }

    /**
     * Writes one switch's checked state to the store and then refreshes only the buttons, not the
     * list. The ordinal of the item's kind picks the flag set: 4 writes purposes and 7 writes
     * specialFeatures. Any other ordinal changes no flag but still updates the buttons.
     */
    @Override
    public final void onItemUpdated(SwitchItem switchItem) {
        TrackMenuModel trackMenuModel = this.viewModel;
        if (trackMenuModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        int fromCode = EnumUtils.ordinal(switchItem.kind);
        ItemData itemData = switchItem.data;
        ConsentStore consentStore = trackMenuModel.state;
        if (fromCode != 4) {
            if (fromCode == 7) {
                // checked may be null; only TRUE sets the flag, so both FALSE and null unset it.
                if (Intrinsics.areEqual(switchItem.checked, Boolean.TRUE)) {
                    consentStore.specialFeatures.set(itemData.id);
                } else {
                    consentStore.specialFeatures.unset(itemData.id);
                }
            }
        } else if (Intrinsics.areEqual(switchItem.checked, Boolean.TRUE)) {
            consentStore.purposes.set(itemData.id);
        } else {
            consentStore.purposes.unset(itemData.id);
        }
        TrackMenuModel viewModel = this.viewModel;
        if (viewModel != null) {
            // collectFlags runs after the write, so the buttons already reflect this toggle.
            updateButtonStates(viewModel.collectFlags(this.stackId));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_stacks, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026stacks, container, false)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int id;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each lookup returns null when the layout lacks the id, and every later use of these
        // fields checks for that.
        this.disableAllButton = (Button) view.findViewById(R.id.button_disable_all);
        this.enableAllButton = (Button) view.findViewById(R.id.button_enable_all);
        this.switchList = (RecyclerView) view.findViewById(R.id.recycler_switches);
        this.sectionTitleView = (TextView) view.findViewById(R.id.section_activity_title);
        this.rootLayout = (ConstraintLayout) view.findViewById(R.id.consent3);
        // No arguments gives stack 0, and so does a bundle without stack_id, since getInt defaults
        // to 0.
        BaseBundle arguments = getArguments();
        if (arguments == null) {
            id = 0;
        } else {
            id = arguments.getInt("stack_id");
        }
        this.stackId = id;
        TextView textView = this.sectionTitleView;
        if (textView != null) {
            TrackMenuModel trackMenuModel = this.viewModel;
            if (trackMenuModel != null) {
                ConsentConfig labelSet = trackMenuModel.state.vendorList;
                Map entries;
                ItemData labelEntry;
                String label;
                // The title is the label of the group keyed by the stack id as a string, e.g.
                // stack 3 looks up "3"; a missing vendor list, group map or entry leaves the text
                // null.
                if (labelSet != null && (entries = labelSet.groups) != null && (labelEntry = (GroupEntry) entries.get(String.valueOf(id))) != null) {
                    label = labelEntry.label;
                } else {
                    label = null;
                }
                textView.setText(label);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        // titleView, leftIcon, styleSheet and bodyFont are inherited, and each is null-checked
        // before use.
        TextView headerView = this.titleView;
        if (headerView != null) {
            TrackMenuModel viewModel = this.viewModel;
            if (viewModel != null) {
                headerView.setText(viewModel.labels.getTexts().title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        View leftIcon = this.leftIcon;
        if (leftIcon != null) {
            // The close icon shares BulkToggleListener with the bulk buttons, using action 0,
            // which only dismisses.
            leftIcon.setOnClickListener(new BulkToggleListener(this, 0));
            TrackMenuModel viewModel = this.viewModel;
            if (viewModel != null) {
                leftIcon.setContentDescription(viewModel.labels.getTexts().closeDescription);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        // Styling needs a style sheet; each colour and view is applied only when present, so
        // missing entries keep the layout's own look.
        StyleSheet styleSheet = this.styleSheet;
        if (styleSheet != null) {
            Integer backgroundColor = styleSheet.backgroundColor;
            if (backgroundColor != null) {
                int intValue = backgroundColor.intValue();
                ConstraintLayout rootLayout = this.rootLayout;
                if (rootLayout != null) {
                    rootLayout.setBackgroundColor(intValue);
                }
            }
            // The style sheet's text colour goes only to the section title here; it is passed to
            // the adapter separately below.
            Integer textColor = styleSheet.textColor;
            if (textColor != null) {
                int intValue2 = textColor.intValue();
                TextView sectionTitleView = this.sectionTitleView;
                if (sectionTitleView != null) {
                    sectionTitleView.setTextColor(intValue2);
                }
            }
            // The body font goes to the section title and both buttons but not to the header
            // title.
            Typeface typeface = this.bodyFont;
            if (typeface != null) {
                TextView sectionTitleView = this.sectionTitleView;
                if (sectionTitleView != null) {
                    sectionTitleView.setTypeface(typeface);
                }
                Button disableAllButton = this.disableAllButton;
                if (disableAllButton != null) {
                    disableAllButton.setTypeface(typeface);
                }
                Button enableAllButton = this.enableAllButton;
                if (enableAllButton != null) {
                    enableAllButton.setTypeface(typeface);
                }
            }
            Button button3 = this.disableAllButton;
            if (button3 != null) {
                // Each button gets its own newly built lists; a null result leaves that attribute
                // as the layout set it.
                ColorStateList createTextColors = createTextColors();
                if (createTextColors != null) {
                    button3.setTextColor(createTextColors);
                }
                ColorStateList createBackgroundTint = createBackgroundTint();
                if (createBackgroundTint != null) {
                    button3.setBackgroundTintList(createBackgroundTint);
                }
            }
            Button button4 = this.enableAllButton;
            if (button4 != null) {
                ColorStateList createTextColors2 = createTextColors();
                if (createTextColors2 != null) {
                    button4.setTextColor(createTextColors2);
                }
                ColorStateList createBackgroundTint2 = createBackgroundTint();
                if (createBackgroundTint2 != null) {
                    button4.setBackgroundTintList(createBackgroundTint2);
                }
            }
        }
        TrackMenuModel trackMenuModel4 = this.viewModel;
        if (trackMenuModel4 != null) {
            int stackId = this.stackId;
            // Caption items come first and audio items follow in one list, the same order
            // refreshItems uses; addAll changes the list that buildCaptionItems returned.
            ArrayList items = trackMenuModel4.buildCaptionItems(stackId);
            items.addAll(trackMenuModel4.buildAudioItems(stackId));
            StyleSheet styleSheet2 = this.styleSheet;
            // With no style sheet, all four colours passed to the adapter are null.
            Integer num3 = styleSheet2 == null ? null : styleSheet2.textColor;
            Integer num4 = styleSheet2 == null ? null : styleSheet2.accentColor;
            Integer num5 = styleSheet2 == null ? null : styleSheet2.secondaryColor;
            Integer num6 = styleSheet2 == null ? null : styleSheet2.primaryColor;
            Typeface bodyFont = this.bodyFont;
            // The adapter gets this fragment as its SwitchActionListener, which is how toggles
            // reach onItemUpdated and onItemChanged.
            this.switchAdapter = new SwitchAdapter(items, this, null, num3, num4, num5, num6, null, bodyFont, 268);
            RecyclerView switchList = this.switchList;
            if (switchList != null) {
                switchList.getContext();
                // A LinearLayoutManager stacks the switches in a single vertical scrolling list.
                switchList.setLayoutManager(new LinearLayoutManager(switchList.getContext()));
                SwitchAdapter switchAdapter = this.switchAdapter;
                // switchAdapter was assigned just above, so this check never throws.
                if (switchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("switchAdapter");
                    throw null;
                }
                switchList.setAdapter(switchAdapter);
            }
            Button button5 = this.enableAllButton;
            if (button5 != null) {
                button5.setText(getString(R.string.disabled));
            }
            TrackMenuModel trackMenuModel5 = this.viewModel;
            if (trackMenuModel5 != null) {
                // The buttons' enabled states start from the stack's flags as stored before any
                // toggle here.
                updateButtonStates(trackMenuModel5.collectFlags(this.stackId));
                Button enableAllButton = this.enableAllButton;
                if (enableAllButton != null) {
                    enableAllButton.setOnClickListener(new BulkToggleListener(this, 1));
                }
                Button disableAllButton = this.disableAllButton;
                if (disableAllButton != null) {
                    TrackMenuModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        disableAllButton.setText(viewModel.labels.getTexts().toggleAllText);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                Button button8 = this.disableAllButton;
                if (button8 != null) {
                    button8.setOnClickListener(new BulkToggleListener(this, 2));
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Reached when onCreate ran without an activity, since viewModel is then still null.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Rebuilds the whole list from the model and then the button states. This throws if called
     * before onViewCreated has created the adapter.
     */
    public final void refreshItems() {
        SwitchAdapter switchAdapter = this.switchAdapter;
        if (switchAdapter != null) {
            TrackMenuModel trackMenuModel = this.viewModel;
            if (trackMenuModel != null) {
                int stackId = this.stackId;
                // Rebuilt exactly as in onViewCreated, caption items then audio items for the
                // current stackId, so the list keeps the same order.
                ArrayList items = trackMenuModel.buildCaptionItems(stackId);
                items.addAll(trackMenuModel.buildAudioItems(stackId));
                switchAdapter.updateItems(items, true);
                TrackMenuModel viewModel = this.viewModel;
                if (viewModel != null) {
                    updateButtonStates(viewModel.collectFlags(this.stackId));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("switchAdapter");
        throw null;
    }

    // enableAllButton needs at least one set flag, disableAllButton at least one unset flag
    public final void updateButtonStates(LinkedHashSet flags) {
        View enableAllButton = this.enableAllButton;
        if (enableAllButton != null) {
            boolean anySet = false;
            if (!flags.isEmpty()) {
                Iterator it = flags.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((Boolean) it.next()).booleanValue()) {
                        anySet = true;
                        break;
                    }
                }
            }
            enableAllButton.setEnabled(anySet);
        }
        View disableAllButton = this.disableAllButton;
        if (disableAllButton != null) {
            boolean anyUnset = false;
            if (!flags.isEmpty()) {
                Iterator it2 = flags.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (!((Boolean) it2.next()).booleanValue()) {
                            anyUnset = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            disableAllButton.setEnabled(anyUnset);
        }
    }
}
