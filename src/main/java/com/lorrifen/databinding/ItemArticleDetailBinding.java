/*
 * Declares the binding for an article detail row that shows an image, a title, a date, a share
 * button and a description taken from an ArticleElements.Detail. inflate() builds the row from
 * R.layout.item_article_detail. The implementation's setDetail stores the detail and schedules a
 * pass that copies its fields into these views.
 */
package com.lorrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorrifen.R;
import com.lorrifen.ui.article_rv.ArticleElements;

import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Set through setDetail, which flags the binding.
     */
    public ArticleElements.Detail detail;
    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageButton shareButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemArticleDetailBinding(Object _bindingComponent, View _root, ImageView imageView,
            TextView titleView, TextView dateView, ImageButton shareButton,
            TextView descriptionView) {
        // Zero local fields: the detail is a plain value, so nothing inside it is observed, and a
        // changed detail must be passed to setDetail again.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.shareButton = shareButton;
        this.descriptionView = descriptionView;
    }

    public static ItemArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_article_detail, parent, attachToParent, null);
    }

    public abstract void setDetail(ArticleElements.Detail detail);
}
