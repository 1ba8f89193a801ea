/*
 * Shows one item's detail from the arguments that FragmentFactory.create stores. It inflates its
 * layout, sets the header and fills the title, description and details views.
 */
package factory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrifen.R;

import consent.disclosure.StyledChoiceFragment;

/** The detail of a purpose or feature: its name, description and legal text; the left icon closes it. */
public final class ItemDetailDialog extends StyledChoiceFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_consent_item_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when no bundle was set. The dialog must
        // therefore be built through FragmentFactory.create, or be given a bundle in the same way.
        Bundle args = requireArguments();
        // A missing key gives null, which leaves that text empty.
        setHeader(args.getString("detail_title"), args.getString("back_label"));
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.tv_item_description)).setText(args.getString("description"));
        ((TextView) view.findViewById(R.id.tv_item_details)).setText(args.getString("details"));
    }
}
