/*
 * Looks up the row's container and its ten text views once, when the holder is made, so binding
 * sets text without searching the view tree again. Each value text has a matching label text,
 * which binding can fill or style separately.
 */
package consent.disclosure;

import android.view.View;
import android.widget.TextView;

import com.lorrifen.R;

import androidx.recyclerview.widget.RecyclerView;

/** A storage-disclosure row: the labelled name, type, maximum age, domain and purposes. */
public final class DisclosureViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView maxAgeText;
    public final TextView domainText;
    public final TextView purposesText;
    public final TextView nameLabel;
    public final TextView typeLabel;
    public final TextView maxAgeLabel;
    public final TextView domainLabel;
    public final TextView purposesLabel;

    /**
     * Every id must exist in the inflated row layout; findViewById returns null for an id it
     * cannot find, and the field then keeps that null.
     */
    public DisclosureViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.disclosure_container);
        nameText = view.findViewById(R.id.tv_disclosure_name);
        typeText = view.findViewById(R.id.tv_disclosure_type);
        maxAgeText = view.findViewById(R.id.tv_disclosure_max_age);
        domainText = view.findViewById(R.id.tv_disclosure_domain);
        purposesText = view.findViewById(R.id.tv_disclosure_purposes);
        nameLabel = view.findViewById(R.id.tv_disclosure_name_label);
        typeLabel = view.findViewById(R.id.tv_disclosure_type_label);
        maxAgeLabel = view.findViewById(R.id.tv_disclosure_max_age_label);
        domainLabel = view.findViewById(R.id.tv_disclosure_domain_label);
        purposesLabel = view.findViewById(R.id.tv_disclosure_purposes_label);
    }
}
