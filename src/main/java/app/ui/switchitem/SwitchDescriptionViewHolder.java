/*
 * Holds the description text view of a switch list row with the colours and typeface supplied when
 * the holder is made.
 */
package app.ui.switchitem;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.lorrifen.R;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchDescriptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView description;

    public final Integer colorActive;
    public final Integer colorNormal;
    public final Typeface typeface;

    public SwitchDescriptionViewHolder(View view, Integer normalColor, Integer activeColor, Typeface typeface) {
        super(view);

        colorNormal = normalColor;
        colorActive = activeColor;
        this.typeface = typeface;

        View descriptionView = view.findViewById(R.id.tv_switch_description);
        // A layout without this id makes construction throw a NullPointerException.
        Intrinsics.checkNotNullExpressionValue(descriptionView, "rootView.findViewById(R.id.tv_switch_description)");
        this.description = (TextView) descriptionView;
    }
}
