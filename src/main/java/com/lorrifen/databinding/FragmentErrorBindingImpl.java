/*
 * Copies an ErrorViewModel into the error screen's views. setViewModel stores the model, sets
 * dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings later takes and
 * clears the flags under the object's lock; when either bit is set, it writes the title, the icon,
 * the description, the action image's visibility and the wrapper's enabled state. The dirtyFlags
 * field is the state shared between the setters and the binding pass.
 */
package com.lorrifen.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrifen.ui.error.ErrorViewModel;

import kotlin.jvm.internal.Intrinsics;

public class FragmentErrorBindingImpl extends FragmentErrorBinding {
    public long dirtyFlags;

    public FragmentErrorBindingImpl(Object _bindingComponent, View _root, TextView titleView,
            ImageView iconView, TextView descriptionView, ImageView actionImage,
            SwipeRefreshLayout wrapper) {
        super(_bindingComponent, _root, titleView, iconView, descriptionView, actionImage,
                wrapper);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and cleared in one synchronized block, so a setter that runs after
        // this point marks a new change instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErrorViewModel viewModel = this.viewModel;
        int viewModelImage = 0;
        boolean viewModelPullToRefreshVisible = false;
        String viewModelTitle = null;
        String viewModelDescription = null;
        int viewModelPullToRefreshVisibility = 0;
        // With a null model the defaults stay in place: null texts, image resource 0, visibility 0
        // (View.VISIBLE) and a disabled wrapper. The views are still written, so they are reset
        // rather than left with old content.
        if ((flags & 3) != 0 && viewModel != null) {
            viewModelTitle = viewModel.title;
            viewModelImage = viewModel.image;
            viewModelDescription = viewModel.description;
            viewModelPullToRefreshVisible = viewModel.pullToRefreshVisible;
            viewModelPullToRefreshVisibility = viewModel.pullToRefreshVisibility;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            ImageView iconView = this.iconView;
            Intrinsics.checkNotNullParameter(iconView, "view");
            iconView.setImageResource(viewModelImage);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
            // The model supplies the raw View visibility constant here, while pullToRefreshVisible
            // separately decides whether swipe-to-refresh is enabled.
            this.actionImage.setVisibility(viewModelPullToRefreshVisibility);
            this.wrapper.setEnabled(viewModelPullToRefreshVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which executeBindings() treats the same as a model change.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(ErrorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
