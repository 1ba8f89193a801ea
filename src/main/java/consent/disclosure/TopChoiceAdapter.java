/*
 * Shows each string in items as one row inflated from item_consent_text with the given context,
 * applying colour and typeface only when they are non-null. The list is held by reference, so
 * later changes to it show only once the adapter is notified.
 */
package consent.disclosure;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.R;

import java.util.List;

/** Plain text lines (what the user is told without a choice to make); colour and font are optional. */
public final class TopChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items;
    public final Context context;
    public final Integer color;
    public final Typeface typeface;

    public TopChoiceAdapter(List<String> items, Context context, Integer color, Typeface typeface) {
        this.items = items;
        this.context = context;
        this.color = color;
        this.typeface = typeface;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_consent_text, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The layout's root must itself be a TextView, or this cast throws ClassCastException.
        TextView text = (TextView) holder.itemView;
        text.setText(items.get(position));
        if (color != null) {
            text.setTextColor(color);
        }
        if (typeface != null) {
            text.setTypeface(typeface);
        }
    }
}
