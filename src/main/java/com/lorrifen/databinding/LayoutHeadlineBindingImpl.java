/*
 * Writes a HeadlineUI, a HeadlinePresenter and a date FormatInfo into the headline row's views.
 * Each setter ORs its own bit into mDirtyFlags, reports the property change and requests a rebind.
 * executeBindings() then takes the bits and updates only the views fed by inputs that changed.
 * Headline text, tag, category, category colour and type icon come from headlineUi; the title's
 * text appearance comes from the presenter, and the date from formatInfo.
 */
package com.lorrifen.databinding;

import com.lorrifen.R;
import kotlin.text.StringsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrifen.core.ui.DateConverter;
import com.lorrifen.models.ArticleType;
import com.lorrifen.models.Headline;
import com.lorrifen.ui.bindings.ImageBindingsKt;
import com.lorrifen.ui.bindings.TextViewBindingsKt;
import com.lorrifen.ui.feed.category.HeadlinePresenter;
import com.lorrifen.ui.headline.HeadlineUI;

import kotlin.jvm.internal.Intrinsics;

/**
 * The flags start at 0, so nothing is written until a setter or invalidateAll() marks them.
 */
public class LayoutHeadlineBindingImpl extends LayoutHeadlineBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 presenter, 0x2 formatInfo, 0x4 headlineUi, 0x8 full rebind
    public long mDirtyFlags;

    static {
        // Registers the header view at index 6; it receives no bound value in this class.
        sViewsWithIds.put(R.id.header, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HeadlinePresenter presenter = this.mPresenter;
        DateConverter.FormatInfo formatInfo = mFormatInfo;
        HeadlineUI headlineUi = mHeadlineUi;
        // Mask 9 is the presenter bit plus the full-rebind bit. With no presenter, the appearance
        // is 0.
        int textAppearance = (dirtyFlags & 9L) != 0L && presenter != null ? presenter.headlineTextAppearance : 0;
        // Mask 0xc is the headlineUi bit plus the full-rebind bit. A null headlineUi or headline
        // gives null for every text field.
        long headlineDirty = dirtyFlags & 0xcL;
        ArticleType type;
        String tag;
        String headlineText;
        String category;
        boolean tagIsNull;
        if (headlineDirty != 0L) {
            Headline headline;
            if (headlineUi != null) {
                headline = headlineUi.headline;
            } else {
                headline = null;
            }
            if (headline != null) {
                type = headline.type;
                tag = headline.tag;
                headlineText = headline.headline;
                category = headline.category;
            } else {
                tag = null;
                type = null;
                category = null;
                headlineText = null;
            }
            // Bits 0x40 and 0x80 are set only in this local copy of the flags, to record whether
            // the tag is present; they never reach mDirtyFlags.
            tagIsNull = tag == null;
            if (headlineDirty != 0L) {
                if (tagIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            tag = null;
            type = null;
            category = null;
            headlineText = null;
            tagIsNull = false;
        }
        boolean tagEmpty;
        // isEmpty() is called only when the 0x40 marker set above says the tag is non-null.
        if ((0x40L & dirtyFlags) != 0L && tag != null) {
            tagEmpty = tag.isEmpty();
        } else {
            tagEmpty = false;
        }
        long tagDirty = dirtyFlags & 0xcL;
        // The category view is GONE (8) by default. It becomes visible only when headlineUi has a
        // categoryColor for which StringsKt.isBlank returns false.
        int categoryVisibility = View.GONE;
        int tagVisibility;
        if (tagDirty != 0L) {
            // A missing tag counts as empty. For example, a null or "" tag hides the tag view with
            // GONE, while "a" shows it.
            if (tagIsNull) {
                tagEmpty = true;
            }
            if (tagDirty != 0L) {
                dirtyFlags |= tagEmpty ? 32L : 16L;
            }
            if (tagEmpty) {
                tagVisibility = View.GONE;
            } else {
                tagVisibility = View.VISIBLE;
            }
        } else {
            tagVisibility = 0;
        }
        if ((0xcL & dirtyFlags) != 0L) {
            View categoryView = this.categoryView;
            Intrinsics.checkNotNullParameter(categoryView, "view");
            // The background is set even when the category view ends up hidden, and it receives
            // null when there is no headlineUi.
            TextViewBindingsKt.setCategoryBackground(categoryView, headlineUi != null ? headlineUi.categoryColor : null);
            if (headlineUi != null) {
                String categoryColor = headlineUi.categoryColor;
                if (categoryColor != null && !StringsKt.isBlank(categoryColor)) {
                    categoryVisibility = View.VISIBLE;
                }
            }
            categoryView.setVisibility(categoryVisibility);
            TextViewBindingAdapter.setText(this.categoryView, category);
            TextViewBindingAdapter.setText(titleView, headlineText);
            TextViewBindingAdapter.setText(tagView, tag);
            tagView.setVisibility(tagVisibility);
            ImageView typeIconView = this.typeIconView;
            Intrinsics.checkNotNullParameter(typeIconView, "view");
            int typeIndex;
            // A null type maps to -1, IMAGE to 1, VIDEO to 2 and any other type to 0. Only 1 and 2
            // get an icon; every other value clears the drawable and uses INVISIBLE, which keeps
            // the icon's space in the layout.
            if (type == null) {
                typeIndex = -1;
            } else {
                typeIndex = type == ArticleType.IMAGE ? 1 : type == ArticleType.VIDEO ? 2 : 0;
            }
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    typeIconView.setImageDrawable(null);
                    typeIconView.setVisibility(View.INVISIBLE);
                } else {
                    typeIconView.setImageResource(R.drawable.ic_headline_type_2);
                    typeIconView.setVisibility(View.VISIBLE);
                }
            } else {
                typeIconView.setImageResource(R.drawable.ic_headline_type_1);
                typeIconView.setVisibility(View.VISIBLE);
            }
        }
        // TextView.setTextAppearance(int) exists only from API 23, so on older devices the title
        // keeps its current appearance.
        if ((9L & dirtyFlags) != 0L && getBuildSdkInt() >= Build.VERSION_CODES.M) {
            titleView.setTextAppearance(textAppearance);
        }
        // Mask 0xa is the formatInfo bit plus the full-rebind bit. setFormattedDate() receives
        // formatInfo even when it is null.
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingsKt.setFormattedDate(dateView, formatInfo);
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFormatInfo(DateConverter.FormatInfo formatInfo) {
        mFormatInfo = formatInfo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setPresenter(HeadlinePresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setHeadlineUi(HeadlineUI headlineUi) {
        mHeadlineUi = headlineUi;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Passes the six views straight to the parent constructor.
     */
    public LayoutHeadlineBindingImpl(Object bindingComponent, View root, TextView categoryView, View dividerView,
            TextView titleView, TextView tagView, TextView dateView, ImageView typeIconView) {
        super(bindingComponent, root, categoryView, dividerView, titleView, tagView, dateView, typeIconView);
    }
}
