/*
 * Observes a partner screen's disclosure list. Each new list builds a fresh dialog showing the
 * rows in a vertical list at full width, then restyles the fragment's action button. The observer
 * also acts as the dialog's back handler, which dismisses the dialog it last created.
 */
package observer;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrifen.R;

import java.util.List;

import app.partnerdetail.PartnerDetailFragment;
import consent.disclosure.DisclosureAdapter;
import consent.disclosure.DisclosureDialog;
import consent.disclosure.DisclosureHost;

/**
 * Takes a partner's fetched storage disclosures (kind 2): shows them in a dialog, which Back closes, and restyles
 * the action button.
 */
public final class FragmentObserver implements Observer<List>, DisclosureHost {
    public final PartnerDetailFragment fragment;
    public final int kind;
    public DisclosureDialog dialog;

    public FragmentObserver(PartnerDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List disclosures) {
        // A detached fragment has no context, so the value is dropped instead of building a dialog
        // for it.
        if (fragment.getContext() == null) {
            return;
        }
        // Each change replaces this field, so handleBackPressed reaches only the newest dialog.
        dialog = new DisclosureDialog(fragment.requireContext(), this);
        View view = View.inflate(dialog.getContext(), R.layout.dialog_disclosures, null);
        RecyclerView list = view.findViewById(R.id.disclosureList);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(new DisclosureAdapter(disclosures));
        dialog.setContentView(view);
        dialog.show();
        // Applied after show. The width fills the screen and the height wraps the rows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fragment.applyActionButtonStyle();
    }

    @Override
    public void handleBackPressed() {
        dialog.dismiss();
    }
}
