/*
 * Fills in the error screen once its view exists. It builds an ErrorViewModel from string and
 * drawable resources, positions the pull-to-refresh spinner, sets a refresh listener and adds a
 * close button to the menu. The view binding comes from a delegate created at construction with
 * ErrorFragment$binding$2. getBinding reads that delegate through the single property reference
 * held in bindingProperties.
 */
package com.lorrifen.ui.error;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.IndexedCallback;

import com.lorrifen.R;
import com.lorrifen.core.ui.fragment.FragmentAutoClearedValueBinding;
import com.lorrifen.core.ui.fragment.ViewBindingExtKt;
import com.lorrifen.databinding.FragmentErrorBinding;
import com.lorrifen.ui.toolbar.CloseButtonMenuProviderKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ErrorFragment extends Hilt_ErrorFragment {
    /**
     * Element 0 describes the binding property, and getBinding passes it to the delegate's
     * getValue on every read.
     */
    public static final KProperty[] bindingProperties = {new PropertyReference1Impl(ErrorFragment.class, "binding", "getBinding()Lcom/lorrifen/databinding/FragmentErrorBinding;", 0)};
    public final FragmentAutoClearedValueBinding binding$delegate = ViewBindingExtKt.viewBinding(this, ErrorFragment$binding$2.INSTANCE);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentErrorBinding binding = getBinding();
        String title = getString(R.string.error_title);
        String description = getString(R.string.error_description);
        // pullToRefreshVisible is true, so the model's pullToRefreshVisibility is View.VISIBLE and
        // the refresh layout takes part in layout.
        binding.setViewModel(new ErrorViewModel(title, R.drawable.ic_error, description, true));
        // The spinner's end position is its start plus this distance: a start of 10px and a
        // distance of 64px make it travel from 10 to 74.
        int swipeProgressOffset = getResources().getDimensionPixelSize(R.dimen.refresh_spinner_offset);
        int swipeProgressReleaseOffset = getResources().getDimensionPixelSize(R.dimen.refresh_spinner_distance);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().wrapper;
        // Spinner offsets taken from the dimension resources.
        swipeRefreshLayout.setProgressViewOffset(false, swipeProgressOffset, swipeProgressOffset + swipeProgressReleaseOffset);
        getBinding().wrapper.setOnRefreshListener(new IndexedCallback(23, this));
        CloseButtonMenuProviderKt.injectCloseButtonMenuProvider(this);
    }

    /**
     * Each call goes through the delegate's getValue; onViewCreated makes three such calls rather
     * than keeping one local.
     */
    public final FragmentErrorBinding getBinding() {
        return (FragmentErrorBinding) this.binding$delegate.getValue(this, bindingProperties[0]);
    }
}
