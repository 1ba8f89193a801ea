package P0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under the name the consent adapters use. */
public abstract class s0_2 extends RecyclerView.ViewHolder {
    public s0_2(View itemView) {
        super(itemView);
    }
}
