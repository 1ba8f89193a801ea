package P0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under the name the consent adapters extend: a = getItemCount, e = onBindViewHolder,
 * f = onCreateViewHolder; field a.b() = notifyDataSetChanged.
 */
public abstract class U_2 extends RecyclerView.Adapter<s0_2> {
    public final Observable a = new Observable();

    public abstract int a();

    public abstract void e(s0_2 holder, int position);

    public abstract s0_2 f(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(s0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final s0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }

    /** The adapter's data observers: b() tells them the data set changed. */
    public final class Observable {
        public final void b() {
            notifyDataSetChanged();
        }
    }
}
