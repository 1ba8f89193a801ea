/*
 * Declares the data-binding contract for an error screen: a title, an icon, a description, an
 * action image and a pull-to-refresh wrapper, plus an ErrorViewModel that supplies their content.
 * Subclasses implement setViewModel and push the model's values into the views. bind() resolves an
 * existing view tree to such a subclass through the data-binding registry for
 * R.layout.fragment_error.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrifen.R;
import com.lorrifen.ui.error.ErrorViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentErrorBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    /**
     * Not final: the implementation's setViewModel stores the model here before it flags a rebind.
     */
    public ErrorViewModel viewModel;
    @NonNull
    public final SwipeRefreshLayout wrapper;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentErrorBinding(Object _bindingComponent, View _root, TextView titleView,
            ImageView iconView, TextView descriptionView, ImageView actionImage,
            SwipeRefreshLayout wrapper) {
        // The 0 is the local field count, so the base class registers no change listeners for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.actionImage = actionImage;
        this.wrapper = wrapper;
    }

    public abstract void setViewModel(ErrorViewModel viewModel);

    @NonNull
    public static FragmentErrorBinding bind(@NonNull View view) {
        return (FragmentErrorBinding) bind(null, view, R.layout.fragment_error);
    }
}
