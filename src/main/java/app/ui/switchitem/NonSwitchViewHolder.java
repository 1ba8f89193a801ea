/*
 * Holds the label and divider views of a non-switch list row along with the colours and typeface
 * given at creation, so code using the holder can style the row without looking views up again.
 */
package app.ui.switchitem;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.lorrifen.R;

import kotlin.jvm.internal.Intrinsics;

public final class NonSwitchViewHolder extends RecyclerView.ViewHolder {
    public final View divider;
    public final TextView label;

    /**
     * Colours are boxed Integers and may be null, so users must check before unboxing.
     */
    public final Integer colorActive;
    public final Integer colorNormal;
    public final Typeface typeface;

    public NonSwitchViewHolder(View view, Integer normalColor, Integer activeColor, Typeface typeface) {
        super(view);

        colorNormal = normalColor;
        colorActive = activeColor;
        this.typeface = typeface;

        View labelView = view.findViewById(R.id.tv_non_switch_label);
        // Throws a NullPointerException during construction if the inflated layout lacks this id.
        Intrinsics.checkNotNullExpressionValue(labelView, "rootView.findViewById(R.id.tv_non_switch_label)");
        this.label = (TextView) labelView;

        View dividerView = view.findViewById(R.id.item_divider);
        Intrinsics.checkNotNullExpressionValue(dividerView, "rootView.findViewById(R.id.item_divider)");
        this.divider = dividerView;
    }
}
