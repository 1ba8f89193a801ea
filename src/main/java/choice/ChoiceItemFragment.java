/*
 * A RecyclerView row holder that looks up its name and description views once, at construction,
 * and keeps the fragment given to it, so binding code reuses them without searching the view
 * again.
 */
package choice;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrifen.R;

import androidx.recyclerview.widget.RecyclerView;

/** A stack row of the options screen; keeps the screen (fragment) that opens the stack dialog. */
public final class ChoiceItemFragment extends RecyclerView.ViewHolder {
    public final Fragment fragment;
    public final TextView name;
    public final TextView description;

    public ChoiceItemFragment(View view, Fragment fragment) {
        super(view);
        this.fragment = fragment;
        this.name = view.findViewById(R.id.tv_stack_name);
        this.description = view.findViewById(R.id.tv_stack_description);
    }
}
