/*
 * Turns clicks on the stack dialog's close icon and on its two bulk buttons into actions, chosen
 * by the code fixed at construction. Both bulk actions rebuild the dialog's caption and audio item
 * lists for its current stackId. They map caption item ids to the purposes flags and audio item
 * ids to the specialFeatures flags of the model's ConsentStore. Then they call refreshItems so the
 * list and both buttons match the store.
 */
package app.ui.stack;

import app.ui.switchitem.SwitchItem;

import android.view.View;

import store.ConsentStore;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class BulkToggleListener implements View.OnClickListener {
    // 0 closes the dialog, 1 unsets every item of the stack, any other value sets them
    public final int action;
    /**
     * The dialog whose model, stackId and dismiss the click uses; it is fixed for the listener's
     * lifetime.
     */
    public final StackSwitchDialog this$0;

    public BulkToggleListener(StackSwitchDialog dialog, int action) {
        this.action = action;
        this.this$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        StackSwitchDialog stackSwitchDialog = this.this$0;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(stackSwitchDialog, "this$0");
                stackSwitchDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(stackSwitchDialog, "this$0");
                TrackMenuModel trackMenuModel = stackSwitchDialog.viewModel;
                // A null viewModel means onCreate ran without an activity. The click then fails here
                // instead of changing any flag.
                if (trackMenuModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ConsentStore consentStore = trackMenuModel.state;
                int stackId = stackSwitchDialog.stackId;
                // The lists are built fresh on each click, so they follow the model's current
                // items for the stack rather than whatever the adapter holds.
                Iterator it = trackMenuModel.buildCaptionItems(stackId).iterator();
                while (it.hasNext()) {
                    SwitchItem switchItem = (SwitchItem) it.next();
                    consentStore.purposes.unset(switchItem.data.id);
                }
                Iterator it2 = trackMenuModel.buildAudioItems(stackId).iterator();
                while (it2.hasNext()) {
                    SwitchItem switchItem2 = (SwitchItem) it2.next();
                    consentStore.specialFeatures.unset(switchItem2.data.id);
                }
                // Without this the switches and both buttons would keep showing the flags from
                // before the bulk change.
                stackSwitchDialog.refreshItems();
                return;
            // Reached by every action code other than 0 and 1; the dialog passes 2.
            default:
                Intrinsics.checkNotNullParameter(stackSwitchDialog, "this$0");
                TrackMenuModel viewModel = stackSwitchDialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ConsentStore state = viewModel.state;
                int stackId2 = stackSwitchDialog.stackId;
                Iterator it3 = viewModel.buildCaptionItems(stackId2).iterator();
                while (it3.hasNext()) {
                    SwitchItem switchItem3 = (SwitchItem) it3.next();
                    state.purposes.set(switchItem3.data.id);
                }
                Iterator it4 = viewModel.buildAudioItems(stackId2).iterator();
                while (it4.hasNext()) {
                    SwitchItem switchItem4 = (SwitchItem) it4.next();
                    state.specialFeatures.set(switchItem4.data.id);
                }
                stackSwitchDialog.refreshItems();
                return;
        }
    }
}
