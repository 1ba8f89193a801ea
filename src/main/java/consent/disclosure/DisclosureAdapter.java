/*
 * Shows one row per DisclosureInfo from the list given at construction, inside a RecyclerView.
 * onCreateViewHolder inflates the item_disclosure layout into a DisclosureViewHolder.
 * onBindViewHolder copies the item's five fields into that holder's text views, then styles the
 * row from the stylesheet and font set held statically on ServiceLocator. Those are read again at
 * every bind, so rows bound after they change pick up the new values, while rows already on screen
 * keep the old ones until rebound. The list reference is kept as passed, and the adapter itself
 * sends no change notifications.
 */
package consent.disclosure;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import locator.ServiceLocator;
import style.FontSet;
import style.StyleSheet;
import kotlin.jvm.internal.Intrinsics;

import com.lorrifen.R;

public final class DisclosureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements are cast to DisclosureInfo at bind time, so an element of any other
     * type fails there with a ClassCastException.
     */
    public final List disclosures;

    public DisclosureAdapter(List disclosures) {
        Intrinsics.checkNotNullParameter(disclosures, "disclosures");
        this.disclosures = disclosures;
    }

    @Override
    public final int getItemCount() {
        // Reads the list's current size on every call, so the row count follows the list as it is
        // now.
        return this.disclosures.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DisclosureViewHolder
        // instances.
        DisclosureViewHolder disclosureViewHolder = (DisclosureViewHolder) viewHolder;
        DisclosureInfo disclosureInfo = (DisclosureInfo) this.disclosures.get(position);
        // A null element throws here, before any view of the row is touched.
        Intrinsics.checkNotNullParameter(disclosureInfo, "disclosure");
        disclosureViewHolder.nameText.setText(disclosureInfo.name);
        disclosureViewHolder.typeText.setText(disclosureInfo.type);
        disclosureViewHolder.maxAgeText.setText(disclosureInfo.maxAge);
        disclosureViewHolder.domainText.setText(disclosureInfo.domain);
        disclosureViewHolder.purposesText.setText(disclosureInfo.purposes);
        StyleSheet styleSheet = ServiceLocator.styleSheet;
        TextView purposesLabel = disclosureViewHolder.purposesLabel;
        TextView domainLabel = disclosureViewHolder.domainLabel;
        TextView maxAgeLabel = disclosureViewHolder.maxAgeLabel;
        TextView typeLabel = disclosureViewHolder.typeLabel;
        TextView nameLabel = disclosureViewHolder.nameLabel;
        // The stylesheet and each of its colors are checked separately, and nothing is reset when
        // one is missing. A recycled holder therefore keeps whatever color an earlier bind gave
        // it.
        if (styleSheet != null) {
            Number textColorValue = styleSheet.textColor;
            if (textColorValue != null) {
                // The one text color goes to all five value views and all five labels.
                int textColor = textColorValue.intValue();
                disclosureViewHolder.nameText.setTextColor(textColor);
                nameLabel.setTextColor(textColor);
                disclosureViewHolder.typeText.setTextColor(textColor);
                typeLabel.setTextColor(textColor);
                disclosureViewHolder.maxAgeText.setTextColor(textColor);
                maxAgeLabel.setTextColor(textColor);
                disclosureViewHolder.domainText.setTextColor(textColor);
                domainLabel.setTextColor(textColor);
                disclosureViewHolder.purposesText.setTextColor(textColor);
                purposesLabel.setTextColor(textColor);
            }
            Number backgroundColorValue = styleSheet.backgroundColor;
            if (backgroundColorValue != null) {
                int backgroundColor = backgroundColorValue.intValue();
                disclosureViewHolder.container.setBackgroundColor(backgroundColor);
            }
        }
        FontSet fontSet = ServiceLocator.fontSet;
        // Without a font set the bind ends here, and the colors set above stay applied.
        if (fontSet == null) {
            return;
        }
        Typeface typeface = fontSet.bodyFont;
        TextView domainText = disclosureViewHolder.domainText;
        TextView maxAgeText = disclosureViewHolder.maxAgeText;
        TextView typeText = disclosureViewHolder.typeText;
        TextView nameText = disclosureViewHolder.nameText;
        // The body typeface goes to nine views: the five values and every label except
        // purposesLabel, which gets the title font below.
        if (typeface != null) {
            disclosureViewHolder.purposesText.setTypeface(typeface);
            disclosureViewHolder.domainLabel.setTypeface(typeface);
            disclosureViewHolder.maxAgeLabel.setTypeface(typeface);
            domainText.setTypeface(typeface);
            maxAgeText.setTypeface(typeface);
            typeText.setTypeface(typeface);
            nameText.setTypeface(typeface);
            typeLabel.setTypeface(typeface);
            nameLabel.setTypeface(typeface);
        }
        Typeface titleFont = fontSet.titleFont;
        // The title font is applied even when the body font was null, because only a null title
        // font ends the method.
        if (titleFont == null) {
            return;
        }
        purposesLabel.setTypeface(titleFont);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_disclosure, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DisclosureViewHolder(view);
    }
}
