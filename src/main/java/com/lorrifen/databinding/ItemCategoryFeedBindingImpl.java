/*
 * Binds a category feed row together with its nested headline binding. Each setter stores its
 * value, sets one dirty bit (presenter 2, date format 4, HeadlineUI 8) and requests a rebind.
 * executeBindings forwards only the changed values to the headline binding, loads the thumbnail
 * when the HeadlineUI changed, and then runs the headline's own pending bindings at once.
 * invalidateAll sets bit 16, which every mask includes, and it also invalidates the headline.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorrifen.R;
import com.lorrifen.core.ui.DateConverter;
import com.lorrifen.ui.bindings.ImageBindingsKt;
import com.lorrifen.ui.feed.category.HeadlinePresenter;
import com.lorrifen.ui.headline.HeadlineUI;

import androidx.databinding.ViewDataBinding;

public class ItemCategoryFeedBindingImpl extends ItemCategoryFeedBinding {
    /**
     * Describes one included layout, whose binding fills slot 2 of the three mapped entries.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    @NonNull
    public final FrameLayout containerLayout;
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor narrows it to 16.
     */
    public long dirtyFlags = -1L;

    // The layout_headline layout is included at binding index 2.
    static {
        String[] layoutNames = {"layout_headline"};
        int[] indexes = {2};
        int[] layoutIds = {R.layout.layout_headline};
        includedLayouts.layouts[0] = layoutNames;
        includedLayouts.indexes[0] = indexes;
        includedLayouts.layoutIds[0] = layoutIds;
    }

    public ItemCategoryFeedBindingImpl(View _root) {
        // Passing includedLayouts lets the mapper create the nested headline binding and place it
        // at index 2.
        this(_root, mapBindings(null, _root, 3, includedLayouts, null));
    }

    // Receives the views mapped from the layout: root, thumbnail and the included headline binding.
    private ItemCategoryFeedBindingImpl(View _root, Object[] bindings) {
        super(null, _root, (LayoutHeadlineBinding) bindings[2], (ImageView) bindings[1]);
        ViewDataBinding headline = this.headlineLayout;
        // Registers the headline as a contained binding, so it is driven by this binding rather
        // than rebinding on its own schedule.
        if (headline != null) {
            setContainedBinding(headline);
        }
        this.thumbView.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeadlinePresenter headlinePresenter = this.presenter;
        DateConverter.FormatInfo formatInfo = this.dateFormat;
        HeadlineUI headlineUI = this.headlineUi;
        String imageUrl = null;
        // Mask 24 is bits 8 and 16, so the image URL is read again only after setHeadlineUi or a
        // full invalidation. For example, flags 4 from setDateFormat gives 4&24=0, and the
        // thumbnail is left alone.
        if ((flags & 24) != 0 && headlineUI != null) {
            imageUrl = headlineUI.imageUrl;
        }
        // Mask 20 (4 or 16) forwards the date format and mask 18 (2 or 16) forwards the presenter,
        // so each value reaches the headline only when that value, or everything, changed.
        if ((flags & 20) != 0) {
            this.headlineLayout.setFormatInfo(formatInfo);
        }
        if ((flags & 18) != 0) {
            this.headlineLayout.setPresenter(headlinePresenter);
        }
        if ((flags & 24) != 0) {
            this.headlineLayout.setHeadlineUi(headlineUI);
            ImageBindingsKt.loadImage(this.thumbView, imageUrl);
        }
        // Running the nested bindings here, after the three forwards, applies their values in this
        // same pass instead of in a later one.
        executeBindingsOn(this.headlineLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding still counts as pending while the included headline's hasPendingBindings() returns true.
        if (this.headlineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 appears in every mask in executeBindings(). The included headline is reset by its
            // own invalidateAll() right after.
            this.dirtyFlags = 16;
        }
        this.headlineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeadlineLayout((LayoutHeadlineBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 only records that the headline binding changed, and no mask in executeBindings tests
     * it. A true result still makes the base class schedule a pass, and that pass ends by
     * re-running the headline's bindings.
     */
    private boolean onChangeHeadlineLayout(LayoutHeadlineBinding layoutHeadlineBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setPresenter(HeadlinePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setDateFormat(DateConverter.FormatInfo dateFormat) {
        this.dateFormat = dateFormat;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setHeadlineUi(HeadlineUI headlineUI) {
        this.headlineUi = headlineUI;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
