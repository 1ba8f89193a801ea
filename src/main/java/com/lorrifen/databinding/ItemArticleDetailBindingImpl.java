/*
 * Copies an ArticleElements.Detail into the detail row. setDetail stores the object and sets bit
 * 1, invalidateAll sets bit 2, and executeBindings clears the flags and writes all four views when
 * either bit is set. The views carry author data: the image view loads the author image, the title
 * shows the author, the date view formats onlineSince and the description shows the sub-headline.
 */
package com.lorrifen.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrifen.R;
import com.lorrifen.core.ui.DateConverter;
import com.lorrifen.ui.article_rv.ArticleElements;
import com.lorrifen.ui.bindings.ImageBindingsKt;
import com.lorrifen.ui.bindings.TextViewBindingsKt;

/**
 * Mask 3 covers bits 1 and 2: setDetail sets 1 and invalidateAll() sets 2.
 */
public class ItemArticleDetailBindingImpl extends ItemArticleDetailBinding {
    /**
     * Filled once when the class loads, with a single entry for the share button; executeBindings
     * never writes that button.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.shareButton, 5);
    }

    public ItemArticleDetailBindingImpl(Object _bindingComponent, View _root, ImageView imageView,
            TextView titleView, TextView dateView, ImageButton shareButton,
            TextView descriptionView) {
        super(_bindingComponent, _root, imageView, titleView, dateView, shareButton, descriptionView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DateConverter.FormatInfo formatInfo = null;
        String author = null;
        String authorImage = null;
        String subHeadline = null;
        ArticleElements.Detail detail = this.detail;
        // With a null detail every value stays null, so the image loader gets a null URL, the
        // texts are cleared and the date view receives a null format.
        if ((flags & 3) != 0 && detail != null) {
            formatInfo = detail.onlineSince;
            author = detail.author;
            authorImage = detail.authorImage;
            subHeadline = detail.subHeadline;
        }
        if ((flags & 3) != 0) {
            // All four views are written together even when only one field changed, because the
            // row tracks the detail as a whole and not field by field.
            ImageBindingsKt.loadImage(this.imageView, authorImage);
            TextViewBindingAdapter.setText(this.titleView, author);
            TextViewBindingsKt.setFormattedDate(this.dateView, formatInfo);
            TextViewBindingAdapter.setText(this.descriptionView, subHeadline);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setDetail(ArticleElements.Detail detail) {
        this.detail = detail;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
