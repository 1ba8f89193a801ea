/*
 * Holds the label and divider views of a switch list row plus the colours and typeface supplied at
 * creation; it differs from the non-switch holder only in the label id it looks up.
 */
package app.ui.switchitem;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.lorrifen.R;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchLabelViewHolder extends RecyclerView.ViewHolder {
    public final View divider;
    public final TextView label;

    public final Integer colorActive;
    public final Integer colorNormal;
    public final Typeface typeface;

    public SwitchLabelViewHolder(View view, Integer normalColor, Integer activeColor, Typeface typeface) {
        super(view);

        colorNormal = normalColor;
        colorActive = activeColor;
        this.typeface = typeface;

        View labelView = view.findViewById(R.id.tv_switch_label);
        // Throws a NullPointerException during construction if the layout lacks the label id.
        Intrinsics.checkNotNullExpressionValue(labelView, "rootView.findViewById(R.id.tv_switch_label)");
        this.label = (TextView) labelView;

        View dividerView = view.findViewById(R.id.item_divider);
        // The divider id is shared with the non-switch row layout.
        Intrinsics.checkNotNullExpressionValue(dividerView, "rootView.findViewById(R.id.item_divider)");
        this.divider = dividerView;
    }
}
