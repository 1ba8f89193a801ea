package com.lorrifen.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrifen.R;
import com.lorrifen.ui.bindings.ImageBindingsKt;
import com.lorrifen.ui.gallery.VideoGalleryViewModel;

/**
 * The flags start at -1, but the constructor's call to invalidateAll() narrows them to the full-rebind bit.
 */
public class LayoutVideoGalleryBindingImpl extends LayoutVideoGalleryBinding {
    /**
     * Maps playerContainer to index 4 and shareButton to index 5 of the six slots that
     * mapBindings() fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 view model, 0x2 full rebind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.playerContainer, 4);
        sViewsWithIds.put(R.id.shareButton, 5);
    }

    public LayoutVideoGalleryBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private LayoutVideoGalleryBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1],
                (ImageButton) bindings[5]);
        ImageView unboundImageView = (ImageView) bindings[4];
        this.copyrightView.setTag(null);
        this.captionView.setTag(null);
        this.thumbnailView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every final field is set, so the first pass finds mboundView0 assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps any bit set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoGalleryViewModel viewModel = this.mViewModel;
        long viewModelDirty = dirtyFlags & 3L;
        String viewModelImageUrl;
        String viewModelCopyright;
        int viewModelVisibility;
        Spanned viewModelCaption;
        // A null view model gives null texts and URL and visibility 0, which is View.VISIBLE.
        if (viewModelDirty != 0L && viewModel != null) {
            viewModelImageUrl = viewModel.imageUrl;
            viewModelCopyright = viewModel.copyright;
            viewModelVisibility = viewModel.visibility;
            viewModelCaption = viewModel.caption;
        } else {
            viewModelImageUrl = null;
            viewModelVisibility = 0;
            viewModelCopyright = null;
            viewModelCaption = null;
        }
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(copyrightView, viewModelCopyright);
            TextViewBindingAdapter.setText(captionView, viewModelCaption);
            // loadImage() receives the URL as given, including null.
            ImageBindingsKt.loadImage(thumbnailView, viewModelImageUrl);
            // The model's visibility applies to the whole root layout, not to a single view.
            mboundView0.setVisibility(viewModelVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(VideoGalleryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
