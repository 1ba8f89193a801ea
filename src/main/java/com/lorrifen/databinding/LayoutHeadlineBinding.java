/*
 * Declares the headline row's views and its three bound inputs: a presenter, a date FormatInfo and
 * a HeadlineUI. Getters live here, and the setters are left to a subclass that marks dirty bits
 * and schedules a rebind. inflate() builds the layout through the base class with no binding
 * component.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrifen.core.ui.DateConverter;
import com.lorrifen.ui.feed.category.HeadlinePresenter;
import com.lorrifen.ui.headline.HeadlineUI;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHeadlineBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * The subclass reads these on each binding pass. Assigning them directly sets no dirty bit, so
     * the views change only through the setters.
     */
    public HeadlineUI mHeadlineUi;
    public DateConverter.FormatInfo mFormatInfo;
    public HeadlinePresenter mPresenter;
    public final TextView categoryView;
    public final View dividerView;
    public final TextView titleView;
    public final TextView tagView;
    public final TextView dateView;
    public final ImageView typeIconView;

    static {
        // No observed fields are declared, so the superclass constructor is given a count of 0 and
        // the implementation's onFieldChange() returns false.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Only stores the six views given by the caller.
     */
    public LayoutHeadlineBinding(Object bindingComponent, View root, TextView categoryView, View dividerView,
            TextView titleView, TextView tagView, TextView dateView, ImageView typeIconView) {
        super(bindingComponent, root, 0);
        this.categoryView = categoryView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.tagView = tagView;
        this.dateView = dateView;
        this.typeIconView = typeIconView;
    }

    public DateConverter.FormatInfo getFormatInfo() {
        return mFormatInfo;
    }

    public HeadlinePresenter getPresenter() {
        return mPresenter;
    }

    public HeadlineUI getHeadlineUi() {
        return mHeadlineUi;
    }

    public abstract void setFormatInfo(DateConverter.FormatInfo formatInfo);

    public abstract void setPresenter(HeadlinePresenter presenter);

    public abstract void setHeadlineUi(HeadlineUI headlineUi);

    /**
     * Inflates layout_headline; attachToParent decides whether the new root is added to parent.
     */
    public static LayoutHeadlineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, com.lorrifen.R.layout.layout_headline, parent, attachToParent, null);
    }
}
