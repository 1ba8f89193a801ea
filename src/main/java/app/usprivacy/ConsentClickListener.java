/*
 * Handles the buttons of a US-privacy consent dialog. On the saving path the dialog's view model
 * supplies the config flag and the storage. The checkbox state and the flag become choice codes (2
 * for yes, 1 otherwise) that are written to storage. The result is logged when a callback exists
 * and persisted on an IO coroutine, and an ad detail child is refreshed when the consent manager
 * is enabled. Both paths end by dismissing the dialog and finishing the host activity.
 */
package app.usprivacy;

import gbc.DetailFragment;
import gbc.ConsentManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

import logging.ConsentLogger;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import config.AppConfig;
import config.ConsentSettings;

import support.ArrayHolder;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

// Click handler of the consent dialog: 0 closes it, any other action saves the choice first.
public final class ConsentClickListener implements View.OnClickListener {
    /**
     * 0 closes without saving; every other value takes the saving branch.
     */
    public final int action;
    /**
     * Dialog whose view model, checkbox and child fragments onClick reads.
     */
    public final ConsentDialogFragment owner;

    public ConsentClickListener(ConsentDialogFragment consentDialogFragment, int action) {
        this.action = action;
        this.owner = consentDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailFragment adConsentFragment;
        switch (this.action) {
            case 0:
                ConsentDialogFragment consentDialogFragment = this.owner;
                Intrinsics.checkNotNullParameter(consentDialogFragment, "this$0");
                consentDialogFragment.dismiss();
                Activity activity = consentDialogFragment.getActivity();
                // A detached fragment has no activity, and then only the dismissal happens.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                ConsentDialogFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ConsentViewModel consentViewModel = owner.viewModel;
                // A missing view model makes the branch throw UninitializedPropertyAccessException
                // instead of saving.
                if (consentViewModel != null) {
                    CompoundButton checkBox = owner.consentCheckBox;
                    // A missing checkbox counts as unchecked.
                    boolean isChecked = checkBox == null ? false : checkBox.isChecked();
                    int noChoice = 1;
                    // Checked gives 2, unchecked gives 1.
                    int consentChoice = isChecked ? 2 : 1;
                    AppConfig appConfig = consentViewModel.ccpaConfig;
                    ConsentSettings settings;
                    String flag;
                    if (appConfig != null && (settings = appConfig.settings) != null) {
                        flag = settings.flag;
                    } else {
                        flag = null;
                    }
                    // Only the exact string "Y" gives 2; "y", any other value, or null from a
                    // missing config or settings gives 1.
                    int flagChoice = Intrinsics.areEqual(flag, "Y") ? 2 : noChoice;
                    ArrayHolder arrayHolder = consentViewModel.storage;
                    // Writes both codes into the view model's storage synchronously, before the
                    // log and the background save below.
                    ArrayHolder.setChoices(arrayHolder, 2, consentChoice, flagChoice);
                    // The log line is produced only when a callback is registered.
                    if (consentViewModel.callback != null) {
                        String usPrivacy = arrayHolder.setRevision(38);
                        ConsentLogger.instance.info("onCCPAConsentGiven: " + usPrivacy);
                    }
                    // GlobalScope is not tied to the fragment, so the save keeps running after the
                    // dialog is dismissed a few lines later; the click does not wait for it.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveConsentBlock(consentViewModel, isChecked, null));
                    if (ConsentManager.enabled) {
                        // The child tagged "e" is refreshed only if it is a DetailFragment;
                        // anything else is ignored.
                        Fragment findFragmentByTag = owner.getChildFragmentManager().findFragmentByTag("e");
                        if (findFragmentByTag instanceof DetailFragment) {
                            adConsentFragment = (DetailFragment) findFragmentByTag;
                        } else {
                            adConsentFragment = null;
                        }
                        if (adConsentFragment != null) {
                            adConsentFragment.refreshAds();
                        }
                    }
                    owner.dismiss();
                    Activity hostActivity = owner.getActivity();
                    if (hostActivity != null) {
                        hostActivity.finish();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
