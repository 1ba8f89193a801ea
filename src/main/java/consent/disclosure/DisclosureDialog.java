package consent.disclosure;

import android.app.Dialog;
import android.content.Context;

public final class DisclosureDialog extends Dialog {
    public final DisclosureHost host;

    public DisclosureDialog(Context context, DisclosureHost disclosureHost) {
        super(context, 2132017453);
        this.host = disclosureHost;
    }

    @Override
    public final void onBackPressed() {
        this.host.handleBackPressed();
    }
}
