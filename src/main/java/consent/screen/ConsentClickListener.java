/*
 * Handles every click on the consent options screen with one listener class, where the action
 * number chosen at construction picks the branch: 0 closes the screen, 1 accepts, 2 rejects, 3
 * opens SettingsFragment and any other value opens DetailsFragment. ConsentFragment.onViewCreated
 * creates one instance per control: 0 for the left icon, 1 and 2 for the accept and reject
 * buttons, 3 for the partners row and 4 for the details row. Accept and reject save through the
 * fragment's SectionViewModel and then register a ConsentObserver on an EventBus channel. When
 * that channel emits, the observer calls ConsentFragment.closeScreen.
 */
package consent.screen;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents;
import com.lorrifen.ads.AdsConsentCallback;

import details.DetailsFragment;

import events.EventBus;

import gbc.AcceptAllJob;
import gbc.ConsentManager;
import gbc.DetailFragment;
import gbc.DetailViewModel;

import java.util.UUID;

import androidx.fragment.app.Fragment;

import settings.SettingsFragment;

import store.ConsentSession;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read only by onClick; values outside 0 to 3 all take the default
     * branch.
     */
    public final int action;
    /**
     * The screen the click acts on; each branch first checks it is non-null and throws if it is
     * null.
     */
    public final ConsentFragment fragment;

    public ConsentClickListener(ConsentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConsentFragment consentFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                // Closes the screen directly; nothing is committed or saved on this path.
                consentFragment.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                // When ConsentManager.enabled, accept looks up the DetailFragment that
                // ConsentFragment.onViewCreated adds under tag "e". If that fragment is missing or of
                // another type, the Google basic consent update is skipped, but the store commit
                // below still runs.
                if (ConsentManager.enabled) {
                    Fragment child = consentFragment.getChildFragmentManager().findFragmentByTag("e");
                    DetailFragment detailFragment = child instanceof DetailFragment ? (DetailFragment) child : null;
                    if (detailFragment != null) {
                        // The child's viewModel must already be initialized; an unset one throws
                        // UninitializedPropertyAccessException here.
                        DetailViewModel detailViewModel = detailFragment.viewModel;
                        if (detailViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        if (ConsentManager.enabled) {
                            ConsentSession consentSession = ConsentManager.session;
                            // The shared session is cleared first, so ConsentManager.apply
                            // rebuilds it only from the DetailFragment's current state value; that
                            // same session object is then set back into state.
                            consentSession.clear();
                            MutableLiveData state = detailViewModel.state;
                            ConsentManager.apply(state.getValue(), consentSession);
                            state.setValue(consentSession);
                            com.inmobi.cmp.ChoiceCmpCallback listener = detailViewModel.callback;
                            if (listener != null) {
                                GoogleBasicConsents consents = ConsentManager.consents();
                                ((AdsConsentCallback) listener).onGoogleBasicConsentChange(consents);
                            }
                            // AcceptAllJob runs on GlobalScope with the IO dispatcher, so it is
                            // not tied to this fragment's lifecycle, and the steps below do not
                            // wait for it.
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AcceptAllJob(2, null, 0));
                        }
                    }
                }
                SectionViewModel sectionViewModel = consentFragment.viewModel;
                if (sectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The store is committed before preferences are saved; the purpose and special
                // feature toggles recorded by onItemUpdated are committed at this point.
                sectionViewModel.consentStore.commit();
                sectionViewModel.preferences.save();
                UUID uuid = EventBus.sessionId;
                // Closing is deferred: the screen stays open until EventBus channel 9 delivers a
                // value to this observer, which is registered with the fragment as lifecycle
                // owner, and ConsentObserver action 2 then calls closeScreen.
                EventBus.channel(9).observe(consentFragment, new ConsentObserver(consentFragment, 2));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                // Reject only calls dismiss on the embedded DetailFragment, if there is one, and saves
                // preferences. The consent store is not committed on this path.
                if (ConsentManager.enabled) {
                    Fragment child = consentFragment.getChildFragmentManager().findFragmentByTag("e");
                    DetailFragment detailFragment2 = child instanceof DetailFragment ? (DetailFragment) child : null;
                    if (detailFragment2 != null) {
                        detailFragment2.dismiss();
                    }
                }
                SectionViewModel viewModel = consentFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.preferences.save();
                UUID uuid2 = EventBus.sessionId;
                // Channel 8 with ConsentObserver action 1 closes the screen the same way the
                // accept path does.
                EventBus.channel(8).observe(consentFragment, new ConsentObserver(consentFragment, 1));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                // With no host activity the click does nothing.
                FragmentActivity activity = consentFragment.getActivity();
                if (activity != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    if (manager != null) {
                        FragmentTransaction transaction = manager.beginTransaction();
                        // Added to the activity's fragment manager by tag only, with no container
                        // view id, so it is not placed inside this screen's layout.
                        transaction.add(new SettingsFragment(), "P5.c");
                        transaction.commit();
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                FragmentActivity activity2 = consentFragment.getActivity();
                if (activity2 != null) {
                    FragmentManager manager2 = activity2.getSupportFragmentManager();
                    if (manager2 != null) {
                        FragmentTransaction transaction2 = manager2.beginTransaction();
                        // Same path as action 3 with DetailsFragment under its own tag; this is
                        // the branch taken for action 4 from the details row.
                        transaction2.add(new DetailsFragment(), "G7.d");
                        transaction2.commit();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
