/*
 * Looks up the row's label, switch and description views once, when the holder is created, so
 * binding code can set them without searching again. It also keeps the list's listener for the
 * row's events. A view lacking any of the three ids leaves that field null.
 */
package switchitem;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.R;

import app.ui.switchitem.SwitchActionListener;

/** A switch row: the item's name, its switch and the vendor-count line; the list's listener gets its events. */
public final class SwitchItemHolder extends RecyclerView.ViewHolder {
    public final SwitchActionListener listener;
    public final TextView label;
    public final SwitchCompat switchCompat;
    public final TextView description;

    public SwitchItemHolder(View view, SwitchActionListener listener) {
        super(view);
        this.listener = listener;
        this.label = view.findViewById(R.id.tv_switch_label);
        this.switchCompat = view.findViewById(R.id.switch_item);
        this.description = view.findViewById(R.id.tv_switch_description);
    }
}
