/*
 * A Dialog using the DisclosureDialog theme that hands back presses to its host instead of running
 * the default back handling, so the host decides whether and how the dialog closes.
 */
package consent.disclosure;

import android.app.Dialog;
import android.content.Context;

import com.lorrifen.R;

public final class DisclosureDialog extends Dialog {
    public final DisclosureHost host;

    public DisclosureDialog(Context context, DisclosureHost disclosureHost) {
        super(context, R.style.DisclosureDialog);
        this.host = disclosureHost;
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the dialog never dismisses itself on back. The host is not
        // null-checked in the constructor, so a null host fails here on the first back press.
        this.host.handleBackPressed();
    }
}
