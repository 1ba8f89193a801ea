/*
 * Binds an ArticleViewModel's LiveData fields and a HeadlinePresenter to the article layout and to
 * three included layouts. setViewModel, setPresenter and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those flags under the
 * lock. For each bit group that is dirty, it re-registers and reads the LiveData, then writes the
 * values to views and included bindings. It finishes by running the included bindings.
 */
package com.lorrifen.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrifen.R;
import com.lorrifen.core.ui.DateConverter;
import com.lorrifen.ui.article.ArticleViewModel;
import com.lorrifen.ui.bindings.ImageBindingsKt;
import com.lorrifen.ui.bindings.RecyclerViewBindingsKt;
import com.lorrifen.ui.bindings.TextViewBindingsKt;
import com.lorrifen.ui.bindings.WebViewBindingsKt;
import com.lorrifen.ui.feed.category.HeadlinePresenter;
import com.lorrifen.ui.gallery.ImagesGalleryViewModel;
import com.lorrifen.ui.gallery.VideoGalleryViewModel;
import com.lorrifen.ui.headline.HeadlineUI;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class FragmentArticleBindingImpl extends FragmentArticleBinding {
    /**
     * Tells mapBindings, for the 20-slot bindings array, which layouts are included inside slot 3
     * and which slots receive their bindings.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * View ids looked up directly, each mapped to its slot from 15 to 19 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The view at slot 11, kept because executeBindings sets its category background; the base
     * class has no field for it.
     */
    public final View mboundView11;
    /**
     * Pending-change bits: 1 << n for LiveData id n (0 to 14), 0x8000 for the presenter, 0x10000
     * for the view model and 0x20000 for a full rebind. Always accessed under synchronized (this).
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts includes = new IncludedLayouts(20);
        sIncludes = includes;
        // Layouts included inside the view at index 3
        includes.layouts[3] = new String[]{"layout_headline", "layout_gallery_images", "layout_video_gallery"};
        // Slots 12, 13 and 14 receive the headline, gallery images and video gallery bindings, in
        // the same order as the layout names and ids.
        includes.indexes[3] = new int[]{12, 13, 14};
        includes.layoutIds[3] = new int[]{R.layout.layout_headline, R.layout.layout_gallery_images, R.layout.layout_video_gallery};
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.articleContent, 15);
        sparseIntArray.put(R.id.separatorView, 16);
        sparseIntArray.put(R.id.shareButton, 17);
        sparseIntArray.put(R.id.progressView, 18);
        sparseIntArray.put(R.id.adView, 19);
    }

    public FragmentArticleBindingImpl(View view) {
        // mapBindings walks the inflated tree once and fills a 20-entry array, which the private
        // constructor then unpacks by slot.
        this(view, mapBindings(null, view, 20, sIncludes, sViewsWithIds));
    }

    private FragmentArticleBindingImpl(View view, Object[] bindings) {
        // Slot numbers must match the indexes in sIncludes and sViewsWithIds. For example, slot 3
        // is the root layout holding the includes, and slots 12 to 14 are the included bindings.
        super(null, view, (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (View) bindings[16], (AdView) bindings[19], (ConstraintLayout) bindings[3], (WebView) bindings[8], (LayoutGalleryImagesBinding) bindings[13], (LayoutHeadlineBinding) bindings[12], (ImageView) bindings[1], (CircularProgressIndicator) bindings[2], (RecyclerView) bindings[9], (Group) bindings[10], (ImageButton) bindings[17], (TextView) bindings[4], (LayoutVideoGalleryBinding) bindings[14]);
        // Every bit is set until invalidateAll() below replaces the value with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clearing each bound view's tag removes the binding tag mapBindings used to locate it.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout.setTag(null);
        this.contentWebView.setTag(null);
        LayoutGalleryImagesBinding galleryImagesBinding = this.galleryImagesLayout;
        // setContainedBinding links each included binding to this one as its parent.
        if (galleryImagesBinding != null) {
            setContainedBinding(galleryImagesBinding);
        }
        LayoutHeadlineBinding headlineBinding = this.headlineLayout;
        if (headlineBinding != null) {
            setContainedBinding(headlineBinding);
        }
        this.headlineImage.setTag(null);
        this.progressIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.recyclerView.setTag(null);
        this.visibilityGroup.setTag(null);
        this.categoryView.setTag(null);
        LayoutVideoGalleryBinding videoGalleryBinding = this.videoGalleryLayout;
        if (videoGalleryBinding != null) {
            setContainedBinding(videoGalleryBinding);
        }
        // invalidateAll() stays last because it calls invalidateAll() on the three included bindings,
        // which must already be assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while the pass
        // runs sets its bit again. The next pass then picks it up instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read once, so the whole pass works with one view model and one
        // presenter.
        ArticleViewModel articleViewModel = this.mViewModel;
        // A local keeps its default (0 or null) only when its read block is skipped. Each apply
        // step below tests the same mask as its read block, so a skipped block's default is never
        // written to a view.
        int groupVisibility = 0;
        List list = null;
        String content = null;
        String contentStyle = null;
        VideoGalleryViewModel videoGalleryViewModel = null;
        DateConverter.FormatInfo formatInfo = null;
        String categoryName = null;
        String imageUrl = null;
        String categoryColor = null;
        String title = null;
        String headlineImageUrl = null;
        ImagesGalleryViewModel imagesGalleryViewModel = null;
        HeadlineUI headlineViewModel = null;
        HeadlinePresenter headlinePresenter = this.mPresenter;

        // A presenter change sets bit 0x8000. 0x20000 is the full-rebind bit that invalidateAll() sets.
        long presenterFlags = dirtyFlags & 0x28000L;
        // 0x36fd7 is the union of the read masks below. A pass where only the presenter bit 0x8000
        // is set skips every LiveData read.
        if ((dirtyFlags & 0x36fd7L) != 0) {
            // Every read mask includes 0x10000 and 0x20000. So a new view model or a full rebind
            // re-registers and re-reads all LiveData fields, moving the observers from the old
            // view model's fields to the new ones.
            if ((dirtyFlags & 0x30001L) != 0) {
                MutableLiveData viewModelCategoryName = articleViewModel != null ? articleViewModel.categoryName : null;
                // The id passed to updateLiveDataRegistration must equal the case in onFieldChange that
                // sets this block's bit: here id 0 and bit 1.
                updateLiveDataRegistration(0, viewModelCategoryName);
                // A null view model and a LiveData that has no value yet both give null here.
                categoryName = viewModelCategoryName != null ? (String) viewModelCategoryName.getValue() : null;
            }

            if ((dirtyFlags & 0x30002L) != 0) {
                MutableLiveData viewModelFormatInfo = articleViewModel != null ? articleViewModel.formatInfo : null;
                updateLiveDataRegistration(1, viewModelFormatInfo);
                formatInfo = viewModelFormatInfo != null ? (DateConverter.FormatInfo) viewModelFormatInfo.getValue() : null;
            }

            // Content and its style share one block and one apply step. A change to either (bit 4
            // or 0x800) re-reads both and rebinds the web view with the pair.
            if ((dirtyFlags & 0x30804L) != 0) {
                MutableLiveData viewModelContentStyle = articleViewModel != null ? articleViewModel.contentStyle : null;
                MutableLiveData viewModelContent = articleViewModel != null ? articleViewModel.content : null;
                updateLiveDataRegistration(2, viewModelContentStyle);
                updateLiveDataRegistration(11, viewModelContent);
                contentStyle = viewModelContentStyle != null ? (String) viewModelContentStyle.getValue() : null;
                content = viewModelContent != null ? (String) viewModelContent.getValue() : null;
            }

            if ((dirtyFlags & 0x30010L) != 0) {
                MutableLiveData viewModelGroupVisibility = articleViewModel != null ? articleViewModel.groupVisibility : null;
                updateLiveDataRegistration(4, viewModelGroupVisibility);
                Integer boxedGroupVisibility = viewModelGroupVisibility != null ? (Integer) viewModelGroupVisibility.getValue() : null;
                // When the LiveData or its value is null, visibility stays 0, which is
                // View.VISIBLE.
                if (boxedGroupVisibility != null) groupVisibility = boxedGroupVisibility.intValue();
            }

            if ((dirtyFlags & 0x30040L) != 0) {
                MutableLiveData viewModelItems = articleViewModel != null ? articleViewModel.items : null;
                updateLiveDataRegistration(6, viewModelItems);
                list = viewModelItems != null ? (List) viewModelItems.getValue() : null;
            }

            if ((dirtyFlags & 0x30080L) != 0) {
                MutableLiveData viewModelVideoGallery = articleViewModel != null ? articleViewModel.videoGallery : null;
                updateLiveDataRegistration(7, viewModelVideoGallery);
                videoGalleryViewModel = viewModelVideoGallery != null ? (VideoGalleryViewModel) viewModelVideoGallery.getValue() : null;
            }

            if ((dirtyFlags & 0x30100L) != 0) {
                MutableLiveData viewModelHeadline = articleViewModel != null ? articleViewModel.headline : null;
                updateLiveDataRegistration(8, viewModelHeadline);
                headlineViewModel = viewModelHeadline != null ? (HeadlineUI) viewModelHeadline.getValue() : null;
                // The headline image URL comes from the headline value itself, so it refreshes
                // together with the headline under bit 0x100.
                headlineImageUrl = headlineViewModel != null ? headlineViewModel.imageUrl : null;
            }

            if ((dirtyFlags & 0x30200L) != 0) {
                MutableLiveData viewModelImageUrl = articleViewModel != null ? articleViewModel.imageUrl : null;
                updateLiveDataRegistration(9, viewModelImageUrl);
                imageUrl = viewModelImageUrl != null ? (String) viewModelImageUrl.getValue() : null;
            }

            if ((dirtyFlags & 0x30400L) != 0) {
                MutableLiveData viewModelCategoryColor = articleViewModel != null ? articleViewModel.categoryColor : null;
                updateLiveDataRegistration(10, viewModelCategoryColor);
                categoryColor = viewModelCategoryColor != null ? (String) viewModelCategoryColor.getValue() : null;
            }

            if ((dirtyFlags & 0x32000L) != 0) {
                MutableLiveData viewModelTitle = articleViewModel != null ? articleViewModel.title : null;
                updateLiveDataRegistration(13, viewModelTitle);
                title = viewModelTitle != null ? (String) viewModelTitle.getValue() : null;
            }

            if ((dirtyFlags & 0x34000L) != 0) {
                MutableLiveData viewModelImagesGallery = articleViewModel != null ? articleViewModel.imagesGallery : null;
                updateLiveDataRegistration(14, viewModelImagesGallery);
                imagesGalleryViewModel = viewModelImagesGallery != null ? (ImagesGalleryViewModel) viewModelImagesGallery.getValue() : null;
            }
        }

        // Apply steps run only after all reads, so every view gets values from the same flag
        // snapshot.
        if ((dirtyFlags & 0x30200) != 0) {
            ImageBindingsKt.loadImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x32000) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The date text and the headline layout's format info are both driven by the same
        // formatInfo value.
        if ((dirtyFlags & 0x30002) != 0) {
            TextViewBindingsKt.setFormattedDate(this.dateView, formatInfo);
            this.headlineLayout.setFormatInfo(formatInfo);
        }
        if ((dirtyFlags & 0x30804) != 0) {
            WebViewBindingsKt.bindContent(this.contentWebView, content, contentStyle);
        }
        if ((dirtyFlags & 0x34000) != 0) {
            this.galleryImagesLayout.setViewModel(imagesGalleryViewModel);
        }
        // The presenter is passed on only when its own bit or the full-rebind bit is set; a view
        // model change does not resend it.
        if (presenterFlags != 0) {
            this.headlineLayout.setPresenter(headlinePresenter);
        }
        // The headline layout and the headline image both update from the headline value read in
        // the 0x100 block.
        if ((dirtyFlags & 0x30100) != 0) {
            this.headlineLayout.setHeadlineUi(headlineViewModel);
            ImageBindingsKt.loadImage(this.headlineImage, headlineImageUrl);
        }
        if ((dirtyFlags & 0x30400) != 0) {
            // The indicator color and the slot-11 background both follow categoryColor. For
            // example, onFieldChange(10, ...) sets 0x400, which matches 0x30400 here.
            BaseProgressIndicator indicator = this.progressIndicator;
            Intrinsics.checkNotNullParameter(indicator, "view");
            int color;
            try {
                color = Color.parseColor(categoryColor);
            } catch (Exception e) {
                // Default color when the category color is missing or invalid
                color = Color.rgb(8, 109, 161);
            }
            indicator.setIndicatorColor(color);
            // Receives the raw string, even when it is null or unparseable, not the fallback color
            // computed above.
            TextViewBindingsKt.setCategoryBackground(this.mboundView11, categoryColor);
        }
        if ((dirtyFlags & 0x30040) != 0) {
            // Hands the list, which may be null, to the shared RecyclerView binding helper.
            RecyclerViewBindingsKt.setItems(this.recyclerView, list, null);
        }
        if ((dirtyFlags & 0x30010) != 0) {
            this.visibilityGroup.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x30001) != 0) {
            TextViewBindingAdapter.setText(this.categoryView, categoryName);
        }
        if ((dirtyFlags & 0x30080) != 0) {
            this.videoGalleryLayout.setViewModel(videoGalleryViewModel);
        }
        // Included bindings run after their variables were set above, so they show this pass's
        // values right away.
        executeBindingsOn(this.headlineLayout);
        executeBindingsOn(this.galleryImagesLayout);
        executeBindingsOn(this.videoGalleryLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own pending bits are checked under the lock, and then each included binding is asked in
        // turn. Any pending child makes the whole binding pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headlineLayout.hasPendingBindings()) {
            return true;
        }
        if (this.galleryImagesLayout.hasPendingBindings()) {
            return true;
        }
        if (this.videoGalleryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; the presenter and view model are set only through their
        // typed setters.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 131072 is 0x20000, the bit present in every mask in executeBindings(), so the next pass re-reads
            // and re-applies every input.
            this.mDirtyFlags = 131072;
        }
        // Included bindings are invalidated too, so the next pass fully rebinds them as well.
        this.headlineLayout.invalidateAll();
        this.galleryImagesLayout.invalidateAll();
        this.videoGalleryLayout.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    /**
     * localFieldId is a field id, and fieldId must be 0. Id n sets bit 1 << n; for example, id 10
     * gives 1024 (0x400). Ids above 14 are refused, which keeps them clear of the presenter bit 0x8000.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each accepted case ORs in its bit under the lock and returns true, which makes the data
        // binding framework request a rebind. A false return changes nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setPresenter(HeadlinePresenter presenter) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // reads the new presenter.
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setViewModel(ArticleViewModel viewModel) {
        // Only 0x10000 is set here, but every LiveData read mask includes it. So one call re-reads
        // all view model fields, while the presenter is not re-applied.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their own LiveData with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headlineLayout.setLifecycleOwner(lifecycleOwner);
        this.galleryImagesLayout.setLifecycleOwner(lifecycleOwner);
        this.videoGalleryLayout.setLifecycleOwner(lifecycleOwner);
    }
}
