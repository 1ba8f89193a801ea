/*
 * Builds the toggle rows for one group of a consent screen: one row for each active category and
 * one for each active special feature that the group lists, each tagged with how many references
 * point at it. Both builders read the shared ConsentStore afresh on every call, so the rows follow
 * its current vendor list, purposes and special features, and nothing is cached between calls.
 * collectFlags runs both builders and reduces their checked states to a set, so callers can tell
 * whether the group's rows agree.
 */
package app.ui.stack;

import app.ui.switchitem.SwitchItem;

import androidx.lifecycle.ViewModel;

import store.ConsentStore;

import labels.LabelSet;

import text.TextBundle;

import config.AppConfig;
import catalog.CategoryItem;

import kotlin.collections.CollectionsKt;

import vendorlist.CategoryEntry;
import vendorlist.ConsentConfig;
import vendorlist.FeatureEntry;
import vendorlist.GroupEntry;
import vendorlist.ItemData;
import vendorlist.VendorEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrackMenuModel extends ViewModel {
   public final ConsentStore state;
   public final AppConfig repository;
   public final TextBundle labels;

   /**
    * Only stores references and does no work. The builders dereference state on every call, and
    * use repository and labels only when a row is actually produced.
    */
   public TrackMenuModel(ConsentStore state, AppConfig repository, TextBundle labels) {
      this.state = state;
      this.repository = repository;
      this.labels = labels;
   }

   /**
    * Caption rows come first, then audio rows, and the set keeps distinct values in first-seen
    * order, so it holds at most two elements. Example: rows checked true, null, true, false give
    * [true, false]. An empty set means there are no rows or no known states. Rows whose checked
    * value is null are ignored rather than counted as off.
    */
   public final LinkedHashSet<Boolean> collectFlags(int groupId) {
      LinkedHashSet<Boolean> flags = new LinkedHashSet<>();
      ArrayList<SwitchItem> items = this.buildCaptionItems(groupId);
      items.addAll(this.buildAudioItems(groupId));

      for (SwitchItem item : items) {
         Boolean checked = item.checked;
         if (checked == null) {
            continue;
         }
         flags.add(checked);
      }

      return flags;
   }

   /**
    * Filters the vendor list's categories in two passes, first to ids present in store.purposes
    * and then to ids the group lists, keeping the map's iteration order. A row is emitted only for
    * a category referenced at least once. The result is an empty list when the vendor list or its
    * categories are missing.
    */
   public final ArrayList<SwitchItem> buildCaptionItems(int groupId) {
      ArrayList<SwitchItem> items = new ArrayList<>();
      ConsentStore store = this.state;
      ConsentConfig config = store.vendorList;
      if (config != null) {
         Map categories = config.categories;
         if (categories != null) {
            // Categories that are currently active
            LinkedHashMap active = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) categories.entrySet()) {
               if (store.purposes.contains(((CategoryEntry) entry.getValue()).id)) {
                  active.put(entry.getKey(), entry.getValue());
               }
            }

            // ...that belong to the requested group
            LinkedHashMap inGroup = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) active.entrySet()) {
               ConsentConfig current = store.vendorList;
               if (current == null) {
                  continue;
               }
               Map groups = current.groups;
               if (groups == null) {
                  continue;
               }
               // Group keys are strings, so groupId 3 is looked up as "3". A missing group or a
               // null categoryIds drops every category instead of failing.
               GroupEntry group = (GroupEntry) groups.get(String.valueOf(groupId));
               if (group == null) {
                  continue;
               }
               List categoryIds = group.categoryIds;
               if (categoryIds == null || !categoryIds.contains(((CategoryEntry) entry.getValue()).id)) {
                  continue;
               }
               inGroup.put(entry.getKey(), entry.getValue());
            }

            // The count adds two sources: occurrences of the id across vendors with no deletedAt
            // value, and occurrences across catalog items. Example: two live vendors listing
            // category 4, plus one catalog item with ids [4, 7], give a count of 3. Without a
            // vendor map only the catalog occurrences count.
            for (Map.Entry entry : (Set<Map.Entry>) inGroup.entrySet()) {
               int categoryId = ((CategoryEntry) entry.getValue()).id;
               ConsentConfig current = store.vendorList;
               Map vendors;
               int count;
               if (current != null && (vendors = current.vendors) != null) {
                  // Only vendors that have not been removed
                  LinkedHashMap activeVendors = new LinkedHashMap<>();
                  for (Map.Entry vendorEntry : (Set<Map.Entry>) vendors.entrySet()) {
                     if (((VendorEntry) vendorEntry.getValue()).deletedAt == null) {
                        activeVendors.put(vendorEntry.getKey(), vendorEntry.getValue());
                     }
                  }

                  count = 0;
                  for (Map.Entry vendorEntry : (Set<Map.Entry>) activeVendors.entrySet()) {
                     Set ids = ((VendorEntry) vendorEntry.getValue()).categoryIds;
                     int matches;
                     if (ids instanceof Collection && ids.isEmpty()) {
                        matches = 0;
                     } else {
                        Iterator idIterator = ids.iterator();
                        matches = 0;
                        while (idIterator.hasNext()) {
                           // Guards against int overflow of the match count
                           if (((Number) idIterator.next()).intValue() == categoryId && ++matches < 0) {
                              CollectionsKt.throwCountOverflow();
                           }
                        }
                     }
                     count += matches;
                  }
               } else {
                  count = 0;
               }

               // Every catalog item is scanned, and an id repeated within one item's list counts
               // once per occurrence.
               Iterator groupIterator = this.repository.catalog.items.iterator();
               while (groupIterator.hasNext()) {
                  List ids = ((CategoryItem) groupIterator.next()).ids;
                  int matches;
                  if (ids instanceof Collection && ids.isEmpty()) {
                     matches = 0;
                  } else {
                     Iterator idIterator = ids.iterator();
                     matches = 0;
                     while (idIterator.hasNext()) {
                        if (((Number) idIterator.next()).intValue() == categoryId && ++matches < 0) {
                           CollectionsKt.throwCountOverflow();
                        }
                     }
                  }
                  count += matches;
               }

               // Categories with no references get no row. The checked value comes from
               // store.purposes.get and may be null, which collectFlags then skips. Every row
               // shares the single text from the label set and passes the count as its
               // vendorCount.
               if (count > 0) {
                  ItemData value = (ItemData) entry.getValue();
                  Boolean checked = store.purposes.get(((CategoryEntry) entry.getValue()).id);
                  LabelSet labelSet = this.labels.getLabels();
                  Integer vendorCount = count;
                  String text = labelSet.text;
                  items.add(new SwitchItem(value, checked, 0, 5, text, vendorCount, 20));
               }
            }
         }
      }

      return items;
   }

   /**
    * Mirrors buildCaptionItems for special features. It filters by store.specialFeatures and by
    * the group's featureIds, and counts only references from vendors with no deletedAt, with no
    * catalog term. It passes 8 where caption rows pass 5; the other constructor arguments match.
    */
   public final ArrayList<SwitchItem> buildAudioItems(int groupId) {
      ArrayList<SwitchItem> items = new ArrayList<>();
      ConsentStore store = this.state;
      ConsentConfig config = store.vendorList;
      if (config != null) {
         Map features = config.features;
         if (features != null) {
            // Features that are currently active
            LinkedHashMap active = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) features.entrySet()) {
               if (store.specialFeatures.contains(((FeatureEntry) entry.getValue()).id)) {
                  active.put(entry.getKey(), entry.getValue());
               }
            }

            // ...that belong to the requested group
            LinkedHashMap inGroup = new LinkedHashMap<>();
            Iterator iterator = active.entrySet().iterator();
            while (iterator.hasNext()) {
               // matches stays false whenever any link from the vendor list to the group's
               // featureIds is missing, which drops the feature.
               boolean matches = false;
               Map.Entry entry = (Map.Entry) iterator.next();
               ConsentConfig current = store.vendorList;
               if (current != null) {
                  Map groups = current.groups;
                  if (groups != null) {
                     GroupEntry group = (GroupEntry) groups.get(String.valueOf(groupId));
                     if (group != null) {
                        List featureIds = group.featureIds;
                        if (featureIds != null) {
                           matches = featureIds.contains(((FeatureEntry) entry.getValue()).id);
                        }
                     }
                  }
               }
               if (matches) {
                  inGroup.put(entry.getKey(), entry.getValue());
               }
            }

            for (Map.Entry entry : (Set<Map.Entry>) inGroup.entrySet()) {
               int featureId = ((FeatureEntry) entry.getValue()).id;
               ConsentConfig current = store.vendorList;
               Map vendors;
               int count;
               if (current != null && (vendors = current.vendors) != null) {
                  // Only vendors that have not been removed
                  LinkedHashMap activeVendors = new LinkedHashMap<>();
                  for (Map.Entry vendorEntry : (Set<Map.Entry>) vendors.entrySet()) {
                     if (((VendorEntry) vendorEntry.getValue()).deletedAt == null) {
                        activeVendors.put(vendorEntry.getKey(), vendorEntry.getValue());
                     }
                  }

                  count = 0;
                  for (Map.Entry vendorEntry : (Set<Map.Entry>) activeVendors.entrySet()) {
                     Set ids = ((VendorEntry) vendorEntry.getValue()).featureIds;
                     int matches;
                     if (ids instanceof Collection && ids.isEmpty()) {
                        matches = 0;
                     } else {
                        Iterator idIterator = ids.iterator();
                        matches = 0;
                        while (idIterator.hasNext()) {
                           // Guards against int overflow of the match count
                           if (((Number) idIterator.next()).intValue() == featureId && ++matches < 0) {
                              CollectionsKt.throwCountOverflow();
                           }
                        }
                     }
                     count += matches;
                  }
               } else {
                  count = 0;
               }

               // Example: a feature listed by three live vendors and one deleted vendor yields a
               // row with vendorCount 3. With no live references it yields no row.
               if (count > 0) {
                  ItemData value = (ItemData) entry.getValue();
                  Boolean checked = store.specialFeatures.get(((FeatureEntry) entry.getValue()).id);
                  LabelSet labelSet = this.labels.getLabels();
                  Integer vendorCount = count;
                  String text = labelSet.text;
                  items.add(new SwitchItem(value, checked, 0, 8, text, vendorCount, 20));
               }
            }
         }
      }

      return items;
   }
}
