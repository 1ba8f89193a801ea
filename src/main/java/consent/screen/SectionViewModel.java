/*
 * Builds the consent options screen's rows from the store's vendor list; select filters and orders
 * each kind by an id list given to the constructor. Special purposes become plain labels once, in
 * the constructor. stackItems, vendorItems and purposeItems build fresh lists from the store's
 * current vendor list and choices on every call. When the store holds no vendor list, every row
 * list comes back empty.
 */
package consent.screen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import vendors.GoogleAdTechProviders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adtext.CoroutineContextHolder;
import app.options.ConfigHolder;
import app.store.ConsentState;
import app.ui.switchitem.SwitchItem;
import config.AppConfig;
import model.StackItem;
import store.ConsentStore;
import store.IdVector;
import text.TextBundle;
import theme.ThemeProvider;
import vendorlist.ConsentConfig;
import vendorlist.FeatureEntry;
import vendorlist.GroupEntry;
import vendorlist.ItemData;
import vendorlist.LinkItemData;
import vendorlist.VendorEntry;

/**
 * The options screen's state, shared with the stack dialog through the activity: the consent store, the portal
 * configuration, the partners, the texts, and the rows of the stacks, special features (vendorItems), purposes and
 * special purposes (topItems) the portal lists. stacksChanged fires when the stack dialog closes.
 */
public final class SectionViewModel extends ViewModel {
    public final ConsentStore consentStore;
    public final AppConfig appConfig;
    public final ConsentState consentState;
    public final ConfigHolder preferences;
    public final GoogleAdTechProviders partners;
    public final Object customPartner = null;
    public final TextBundle texts;
    public final ThemeProvider themeProvider;
    public final CoroutineContextHolder gbcTexts;
    public final MutableLiveData<Boolean> stacksChanged = new MutableLiveData<>();
    /**
     * Filled only in the constructor, so a vendor list loaded later does not add to it.
     */
    public final List<String> topItems = new ArrayList<>();
    private final List<Integer> stackIds;
    private final List<Integer> purposeIds;
    private final List<Integer> specialFeatureIds;

    public SectionViewModel(ConsentStore consentStore, AppConfig appConfig, ConsentState consentState, ConfigHolder preferences,
            GoogleAdTechProviders partners, TextBundle texts, List<Integer> stackIds, List<Integer> purposeIds, List<Integer> specialFeatureIds,
            List<Integer> specialPurposeIds, CoroutineContextHolder gbcTexts) {
        this.consentStore = consentStore;
        this.appConfig = appConfig;
        this.consentState = consentState;
        this.preferences = preferences;
        this.partners = partners;
        this.texts = texts;
        this.themeProvider = new ThemeProvider(texts, consentStore);
        this.gbcTexts = gbcTexts;
        this.stackIds = stackIds;
        this.purposeIds = purposeIds;
        this.specialFeatureIds = specialFeatureIds;
        ConsentConfig vendorList = consentStore.vendorList;
        // With no vendor list yet, topItems stays empty.
        if (vendorList != null) {
            for (FeatureEntry entry : select(vendorList.specialPurposes, specialPurposeIds)) {
                topItems.add(entry.label);
            }
        }
    }

    public ArrayList<StackItem> stackItems() {
        ArrayList<StackItem> items = new ArrayList<>();
        ConsentConfig vendorList = consentStore.vendorList;
        if (vendorList != null) {
            for (GroupEntry stack : select(vendorList.groups, stackIds)) {
                items.add(new StackItem(stack.id, stack.label, stack.description));
            }
        }
        return items;
    }

    /** The special features, with their opt-ins. */
    public ArrayList<SwitchItem> vendorItems() {
        ConsentConfig vendorList = consentStore.vendorList;
        // Kind 8 makes vendorCount match featureIds; kind 5 in purposeItems matches categoryIds.
        return vendorList == null ? new ArrayList<>() : switchItems(select(vendorList.features, specialFeatureIds), consentStore.specialFeatures, 8);
    }

    /** The purposes, with their consents. */
    public ArrayList<SwitchItem> purposeItems() {
        ConsentConfig vendorList = consentStore.vendorList;
        return vendorList == null ? new ArrayList<>() : switchItems(select(vendorList.categories, purposeIds), consentStore.purposes, 5);
    }

    private ArrayList<SwitchItem> switchItems(List<? extends LinkItemData> entries, IdVector choices, int kind) {
        ArrayList<SwitchItem> items = new ArrayList<>();
        // Read once per list and shared by every row.
        String vendorsText = texts.getLabels().text;
        for (LinkItemData entry : entries) {
            // choices.get gives the stored choice for this entry's id.
            items.add(new SwitchItem(entry, choices.get(entry.id), 0, kind, vendorsText, vendorCount(entry, kind), 0));
        }
        return items;
    }

    /** The vendors still in the list that ask for the purpose (kind 5) or special feature. */
    private int vendorCount(ItemData entry, int kind) {
        // Runs once per row and passes over every vendor, so building a list costs rows times
        // vendors checks.
        int count = 0;
        for (VendorEntry vendor : consentStore.vendorList.vendors.values()) {
            // Vendors with deletedAt set are left out. Kind 5 checks categoryIds and any other
            // kind checks featureIds. With vendor A asking purposes [1, 2] and a deleted vendor B
            // asking [1], purpose 1 counts 1.
            if (vendor.deletedAt == null && (kind == 5 ? vendor.categoryIds : vendor.featureIds).contains(entry.id)) {
                count++;
            }
        }
        return count;
    }

    /** The entries with the given ids, in that order; all of them when no ids are given. */
    private static <T> List<T> select(Map<String, T> entries, List<Integer> ids) {
        // Null or empty ids give every entry, in the map's own iteration order.
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>(entries.values());
        }
        List<T> selected = new ArrayList<>();
        for (Integer id : ids) {
            // Keys are strings, so id 7 is looked up as "7". Missing ids are skipped and repeats
            // kept: ids [3, 9, 3] with only "3" present give that entry twice.
            T entry = entries.get(String.valueOf(id));
            if (entry != null) {
                selected.add(entry);
            }
        }
        return selected;
    }
}
