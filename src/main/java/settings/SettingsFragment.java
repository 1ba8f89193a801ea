/*
 * Builds the partner rows on each view creation from three sources in order: vendor-list vendors
 * without a deletion date, the catalog's items, and the ad configuration's entries. Each row is a
 * PartnerDetailArgs whose title the inline adapter shows in a styled text view. A tap wraps that
 * same object in a new PartnerDetailFragment added to the activity. loadPartners runs before the
 * adapter is set, and the adapter reads the list directly.
 */
package settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.partnerdetail.PartnerDetailArgs;
import app.partnerdetail.PartnerDetailFragment;
import catalog.CategoryItem;
import consent.disclosure.StyledChoiceFragment;
import locator.ServiceLocator;
import vendorlist.ConsentConfig;
import vendorlist.ItemData;
import vendorlist.VendorEntry;

/**
 * The partners list of the options screen (tag "P5.c"): the vendors still in the vendor list, the portal's non-IAB
 * vendors and the Google ad-technology providers; a tap opens the partner's detail.
 */
public final class SettingsFragment extends StyledChoiceFragment {
    /**
     * Filled by loadPartners and read directly by the adapter. Changing it without notifying the
     * adapter would leave the list out of step.
     */
    private final List<PartnerDetailArgs> partners = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_consent_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Map<String, String> texts = ServiceLocator.textBundle().options;
        setHeader(texts.get("partnersTitle"), texts.get("backDescription"));
        // Loaded before the adapter is attached, so the first layout already sees every row.
        loadPartners();
        RecyclerView list = view.findViewById(R.id.consentList);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return partners.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The inflated item layout is the row itself and is cast to TextView when bound,
                // so the layout's root must be a TextView.
                return new RecyclerView.ViewHolder(inflater(parent).inflate(R.layout.item_consent_text, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                PartnerDetailArgs partner = partners.get(position);
                TextView row = (TextView) holder.itemView;
                row.setText(partner.getTitle());
                // Font and color are applied only when present; otherwise the layout's own
                // typeface and color stay.
                if (bodyFont != null) {
                    row.setTypeface(bodyFont);
                }
                if (styleSheet != null && styleSheet.textColor != null) {
                    row.setTextColor(styleSheet.textColor);
                }
                // The click captures this row's partner, and rebinding a recycled view replaces
                // the listener with one for its new partner.
                row.setOnClickListener(clicked -> openPartner(partner));
            }
        });
    }

    private static LayoutInflater inflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    public void openPartner(PartnerDetailArgs partner) {
        PartnerDetailFragment detail = new PartnerDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("partner_detail_args", partner);
        detail.setArguments(args);
        // Added under the tag "partner_detail" with no container view. commit is carried out
        // later, not immediately, and requireActivity throws when the fragment is detached.
        requireActivity().getSupportFragmentManager().beginTransaction().add(detail, "partner_detail").commit();
    }

    private void loadPartners() {
        // Cleared first so that a recreated view does not repeat rows.
        partners.clear();
        ConsentConfig vendorList = ServiceLocator.consentStore().vendorList;
        String actionText = ServiceLocator.textBundle().getLabels().getActionLabel();
        if (vendorList != null) {
            for (VendorEntry vendor : vendorList.vendors.values()) {
                // Only vendor-list vendors are filtered this way; catalog and ad rows are always
                // added.
                if (vendor.deletedAt != null) {
                    continue;
                }
                // Seconds are shown as days by dividing by 86400, and a missing value shows
                // nothing.
                String maxAge = vendor.cookieMaxAgeSeconds == null ? "" : (vendor.cookieMaxAgeSeconds / 86400) + " d";
                // Purposes and legitimate interests both resolve against categories, features
                // against features, and special purposes against special purposes. Non-cookie
                // access shows as "✓" or nothing. Vendor-list rows pass 1 where catalog rows pass
                // 2 and ad rows pass 3.
                partners.add(new PartnerDetailArgs(vendor.label, "", "", "", "", names(vendorList.categories, vendor.categoryIds),
                        names(vendorList.categories, vendor.legitimateInterestIds), names(vendorList.features, vendor.featureIds),
                        names(vendorList.specialPurposes, vendor.specialPurposeIds), maxAge, vendor.usesNonCookieAccess ? "✓" : "",
                        vendor.policyUrl, vendor.id, 1, vendor.disclosureUrl, actionText));
            }
        }
        // Catalog items are added even without a vendor list, and their purposes then show as
        // empty.
        for (CategoryItem vendor : ServiceLocator.appConfig().catalog.items) {
            partners.add(new PartnerDetailArgs(vendor.name, vendor.description, "", "", "",
                    vendorList == null ? "" : names(vendorList.categories, vendor.ids), "", "", "", "", "",
                    vendor.privacyPolicyUrl, vendor.vendorId, 2, "", actionText));
        }
        // Ad entries get ids 1, 2, 3 and so on in list order, because the counter is incremented
        // before use.
        int googleId = 0;
        for (String name : ServiceLocator.adConfig().entries) {
            partners.add(new PartnerDetailArgs(name, "", "", "", "", "", "", "", "", "", "", "", ++googleId, 3, "", actionText));
        }
    }

    /**
     * Joins the labels of the ids found in the map with ", ", looking up each id by its decimal
     * string. Ids with no entry are skipped. For ids [1, 9, 3] with only 1 and 3 present, the
     * result is the label of 1, ", " and the label of 3.
     */
    private static String names(Map<String, ? extends ItemData> entries, Iterable<Integer> ids) {
        StringBuilder names = new StringBuilder();
        for (Integer id : ids) {
            ItemData entry = entries.get(String.valueOf(id));
            if (entry != null) {
                // The separator is written only after a first label, so skipped ids never leave a
                // stray comma at the start.
                names.append(names.length() == 0 ? "" : ", ").append(entry.label);
            }
        }
        return names.toString();
    }
}
