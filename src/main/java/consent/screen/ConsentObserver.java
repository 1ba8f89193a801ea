/*
 * Reacts to values observed for ConsentFragment, with the action number picking the behavior.
 * Action 0 reloads the stacks list when SectionViewModel.stacksChanged fires, and 1 or any other
 * value closes the screen once the reject or accept event arrives. The incoming value is cast but
 * never read.
 */
package consent.screen;

import androidx.lifecycle.Observer;

import consent.disclosure.StacksAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentObserver implements Observer {
    public final int action;
    public final ConsentFragment fragment;

    public ConsentObserver(ConsentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ConsentFragment consentFragment = this.fragment;
        switch (action) {
            case 0:
                // The casts need a Boolean here and a String in the other branches; a value of
                // another type throws ClassCastException, while null passes.
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                StacksAdapter stacksAdapter = consentFragment.stacksAdapter;
                if (stacksAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stacksAdapter");
                    throw null;
                }
                SectionViewModel sectionViewModel = consentFragment.viewModel;
                if (sectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Replaces the adapter's list with a fresh stackItems() result and then redraws
                // every row.
                stacksAdapter.items = sectionViewModel.stackItems();
                stacksAdapter.notifyDataSetChanged();
                return;
            case 1:
                String str = (String) value;
                Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                consentFragment.closeScreen();
                return;
            default:
                String str2 = (String) value;
                Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                consentFragment.closeScreen();
                return;
        }
    }
}
