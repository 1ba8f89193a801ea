/*
 * Inflates the shared consent list layout, titles it from the options texts and fills a vertical
 * list with one row per vendor-list entry. onViewCreated runs the parent's setup first. It then
 * reads the text bundle and the consent store through ServiceLocator. When the store has no vendor
 * list, the list is shown empty.
 */
package details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import consent.disclosure.StyledChoiceFragment;
import consent.disclosure.TopChoiceAdapter;
import locator.ServiceLocator;
import vendorlist.ConsentConfig;
import vendorlist.LinkItemData;

/**
 * The details list of the options screen (tag "G7.d"): every purpose, special purpose, feature and special feature
 * of the vendor list with its description.
 */
public final class DetailsFragment extends StyledChoiceFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_consent_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Map<String, String> texts = ServiceLocator.textBundle().options;
        setHeader(texts.get("detailsTitle"), texts.get("backDescription"));
        List<String> lines = new ArrayList<>();
        ConsentConfig vendorList = ServiceLocator.consentStore().vendorList;
        if (vendorList != null) {
            // The four sections are appended in this fixed order, and each section's rows follow
            // its map's iteration order.
            add(lines, vendorList.categories);
            add(lines, vendorList.specialPurposes);
            add(lines, vendorList.otherFeatures);
            add(lines, vendorList.features);
        }
        RecyclerView list = view.findViewById(R.id.consentList);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // A null style sheet hands the adapter a null text color, while bodyFont is passed as it
        // is.
        list.setAdapter(new TopChoiceAdapter(lines, view.getContext(), styleSheet == null ? null : styleSheet.textColor, bodyFont));
    }

    /**
     * Turns each entry into its label, a line break and its description, so label "Storage" with
     * description "Keeps data" becomes "Storage\nKeeps data". An empty map adds nothing.
     */
    private static void add(List<String> lines, Map<String, ? extends LinkItemData> entries) {
        for (LinkItemData entry : entries.values()) {
            lines.add(entry.label + "\n" + entry.description());
        }
    }
}
