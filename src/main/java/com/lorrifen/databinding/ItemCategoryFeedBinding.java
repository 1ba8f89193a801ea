/*
 * Declares the binding for one category feed row, made of a thumbnail and an included headline
 * layout that has its own binding. Three inputs are set through the abstract setters: a date
 * format, a presenter and a HeadlineUI. The implementation forwards them to the nested headline
 * binding and loads the thumbnail from the HeadlineUI's image URL.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorrifen.core.ui.DateConverter;
import com.lorrifen.ui.feed.category.HeadlinePresenter;
import com.lorrifen.ui.headline.HeadlineUI;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryFeedBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public DateConverter.FormatInfo dateFormat;
    @NonNull
    public final LayoutHeadlineBinding headlineLayout;
    public HeadlineUI headlineUi;
    public HeadlinePresenter presenter;
    @NonNull
    public final ImageView thumbView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCategoryFeedBinding(Object _bindingComponent, View _root,
            LayoutHeadlineBinding headlineLayout, ImageView thumbView) {
        // One local field, which the implementation uses to watch the included headline binding
        // under id 0.
        super(_bindingComponent, _root, 1);
        this.headlineLayout = headlineLayout;
        this.thumbView = thumbView;
    }

    public abstract void setDateFormat(DateConverter.FormatInfo dateFormat);

    public abstract void setPresenter(HeadlinePresenter presenter);

    public abstract void setHeadlineUi(HeadlineUI headlineUi);

    public static ItemCategoryFeedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, com.lorrifen.R.layout.item_category_feed, parent, attachToParent, null);
    }
}
