/*
 * Handles two clicks on the partner detail screen, chosen by kind. Kind 0 logs a collapse event
 * naming the element and the partner id, then dismisses the fragment. Any other kind either starts
 * loading a disclosure block for the args url or, when that url is empty, restyles the action
 * button. Both branches read the fragment's args, and both check that its viewModel has been set.
 * If either is still unset when a click arrives, Kotlin's uninitialized-property exception is
 * thrown.
 */
package app.partnerdetail;

import util.EnumUtils;

import android.view.View;

import androidx.lifecycle.CoroutineLiveDataKt;

import util.Checks;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

import disclosure.DisclosureRepository;

import disclosure.FetchDisclosureBlock;

import observer.FragmentObserver;

public final class ElementClickListener implements View.OnClickListener {
    /**
     * Zero selects the collapse-and-dismiss branch; every other value selects the disclosure
     * branch.
     */
    public final int kind;
    public final PartnerDetailFragment owner;

    public ElementClickListener(PartnerDetailFragment fragment, int type) {
        kind = type;
        owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0-> {
                PartnerDetailFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UUID uuid = Logs.uuid;
                StringBuilder builder = new StringBuilder();
                // Fails fast with the uninitialized-property exception if the viewModel has not
                // been set yet.
                if (fragment.viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                PartnerDetailArgs partnerDetailArgs = fragment.args;
                if (partnerDetailArgs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                int switchItemType = partnerDetailArgs.switchItemType;
                Checks.checkEnumNotNull("switchItemType", switchItemType);
                // The switch item type is first turned into an ordinal through EnumUtils, and that
                // ordinal is mapped on the next line.
                int ordinal = EnumUtils.ordinal(switchItemType);
                // element type whose name prefixes the logged id
                int elementType = ordinal != 0 ? (ordinal != 1 ? (ordinal != 2 ? 8 : 10) : 2) : 8;
                StringBuilder message = builder.append(EnumUtils.elementTypeName(elementType)).append("-id:");
                // Args is read and checked again just before its id is appended.
                partnerDetailArgs = fragment.args;
                if (partnerDetailArgs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }

                // For an id of 42 the message is the element type name followed by -id:42.
                Logs.log("collapseElement", message.append(partnerDetailArgs.id).toString());
                // Dismissal comes after the log call, so the event is recorded even as the dialog
                // closes.
                fragment.dismiss();
            }

            default -> {
                PartnerDetailFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PartnerDetailArgs partnerDetailArgs = fragment.args;
                if (partnerDetailArgs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                // A non-empty url triggers the disclosure fetch; an empty one only restyles the
                // action button.
                if (partnerDetailArgs.url.length() > 0) {
                    PartnerDetailViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    partnerDetailArgs = fragment.args;
                    if (partnerDetailArgs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("args");
                        throw null;
                    }
                    String url = partnerDetailArgs.url;
                    Intrinsics.checkNotNullParameter(url, "url");
                    DisclosureRepository repository = viewModel.disclosureRepository;
                    // getClass is called only to raise a NullPointerException if the repository is
                    // null, before the fetch is built.
                    repository.getClass();
                    // loads the disclosure block and hands the result to the fragment
                    CoroutineLiveDataKt.liveData(new FetchDisclosureBlock(repository, url, null)).observe(
                            fragment,
                            new FragmentObserver(fragment, 2));
                }
                else fragment.applyActionButtonStyle();
            }
        } // switch
    }
}
