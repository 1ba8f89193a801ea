/*
 * Shows a replaceable list of SwitchItem rows in a RecyclerView and picks one of two layouts by
 * whether an item's checked value is null. Plain rows bind through NonSwitchViewHolder, which gets
 * the text colour, accent colour and typeface. Switch rows bind through SwitchItemHolder; their
 * switch state and enabled flag come from the item, and their tint from the adapter-wide colours.
 */
package app.ui.switchitem;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.R;

import java.util.List;

import app.partnerdetail.ActionClickListener;
import switchitem.SwitchItemHolder;

/**
 * The consent screens' switch list: a row with a switch per item that has a choice, a plain row per item without.
 * A row tap opens the item (onItemChanged), a switch change updates the choice (onItemUpdated). Colours and font
 * are optional.
 */
public final class SwitchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; onCreateViewHolder tests only PLAIN_ROW, so any
     * other value inflates a switch row.
     */
    private static final int SWITCH_ROW = 0;
    private static final int PLAIN_ROW = 1;

    /**
     * Public and replaced wholesale; after a change the RecyclerView shows stale rows until the
     * adapter is notified.
     */
    public List<SwitchItem> items;
    public final SwitchActionListener listener;
    public final Integer textColor;
    public final Integer switchColor;
    public final Integer trackColor;
    public final Integer accentColor;
    public final Typeface typeface;

    /** The nulls and the mask are the builder's unused positions and default-argument mask. */
    public SwitchAdapter(List<SwitchItem> items, SwitchActionListener listener, Object unused, Integer textColor, Integer switchColor,
            Integer trackColor, Integer accentColor, Object unused2, Typeface typeface, int mask) {
        this.items = items;
        this.listener = listener;
        this.textColor = textColor;
        this.switchColor = switchColor;
        this.trackColor = trackColor;
        this.accentColor = accentColor;
        this.typeface = typeface;
    }

    /**
     * Pass notify false only when the caller notifies the adapter itself; notifyDataSetChanged
     * rebinds every row, with no position detail.
     */
    public void updateItems(List<SwitchItem> newItems, boolean notify) {
        this.items = newItems;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: checked null gives PLAIN_ROW (1), while TRUE or FALSE gives SWITCH_ROW (0).
        return items.get(position).checked == null ? PLAIN_ROW : SWITCH_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == PLAIN_ROW) {
            return new NonSwitchViewHolder(inflater.inflate(R.layout.item_consent_plain, parent, false), textColor, accentColor, typeface);
        }
        return new SwitchItemHolder(inflater.inflate(R.layout.item_consent_switch, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SwitchItem item = items.get(position);
        if (holder instanceof NonSwitchViewHolder) {
            NonSwitchViewHolder row = (NonSwitchViewHolder) holder;
            style(row.label);
            row.label.setText(item.data.label);
            // The lambda captures this item, so a tap reports the item bound now, even if the list
            // is replaced without a rebind.
            row.itemView.setOnClickListener(view -> listener.onItemChanged(item));
            return;
        }
        SwitchItemHolder row = (SwitchItemHolder) holder;
        style(row.label);
        row.label.setText(item.data.label);
        row.description.setText(item.vendorCount == null ? "" : item.vendorCount + " " + item.text);
        // Detached first so that setChecked below, on a recycled holder, does not report a change
        // through the previous item's listener.
        row.switchCompat.setOnCheckedChangeListener(null);
        // Only TRUE turns the switch on; null never gets here because it selects a plain row.
        row.switchCompat.setChecked(Boolean.TRUE.equals(item.checked));
        row.switchCompat.setEnabled(item.enabled);
        // Both colours are needed, and since they are adapter-wide they tint every switch row or
        // none.
        if (switchColor != null && trackColor != null) {
            row.switchCompat.setThumbTintList(ColorStateList.valueOf(switchColor));
            row.switchCompat.setTrackTintList(ColorStateList.valueOf(trackColor));
        }
        row.switchCompat.setOnCheckedChangeListener(new SwitchCheckedListener(item, row, ""));
        row.label.setOnClickListener(new ActionClickListener(row, 4, item));
    }

    /**
     * A null colour or typeface leaves the label's styling from its layout untouched.
     */
    private void style(TextView label) {
        if (textColor != null) {
            label.setTextColor(textColor);
        }
        if (typeface != null) {
            label.setTypeface(typeface);
        }
    }
}
