/*
 * Binds each StackItem in items to a row inflated from item_consent_stack, setting its name and
 * description and a click listener that carries the row and the item. listener is read when a row
 * is created and the style fields at each bind, so they must be set before rows appear. Any style
 * field left null keeps the layout's own look.
 */
package consent.disclosure;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorrifen.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import app.partnerdetail.ActionClickListener;
import choice.ChoiceItemFragment;
import model.StackItem;

/** The options screen's stack rows; a tap opens the stack's switch dialog. Colours and font are optional. */
public final class StacksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<StackItem> items = new ArrayList<>();
    public Fragment listener;
    public Integer textColor;
    public Integer accentColor;
    public Typeface typeface;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoiceItemFragment row = (ChoiceItemFragment) holder;
        StackItem item = items.get(position);
        row.name.setText(item.name);
        row.description.setText(item.description);
        if (textColor != null) {
            row.name.setTextColor(textColor);
            row.description.setTextColor(textColor);
        }
        if (accentColor != null) {
            // Keeps the RGB and cuts the alpha to at most 0x20, a faint tint: 0xFF3366CC becomes
            // 0x203366CC.
            row.itemView.setBackgroundColor(accentColor & 0x20FFFFFF);
        }
        if (typeface != null) {
            row.name.setTypeface(typeface);
            row.description.setTypeface(typeface);
        }
        row.itemView.setOnClickListener(new ActionClickListener(row, 3, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceItemFragment(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consent_stack, parent, false), listener);
    }
}
