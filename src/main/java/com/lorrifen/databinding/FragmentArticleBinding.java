/*
 * Abstract data binding for the article screen that holds final references to each view and to
 * three included layout bindings. It also holds the presenter and view model variables that the
 * generated implementation reads. The constructor assigns the view fields once from the mapped
 * view array. The setters are abstract, so the implementation can mark its dirty bits and request
 * a rebind when a variable changes.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrifen.R;
import com.lorrifen.ui.article.ArticleViewModel;
import com.lorrifen.ui.feed.category.HeadlinePresenter;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentArticleBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    /**
     * presenter and viewModel are plain fields. The implementation reads presenter under dirty bit
     * 0x8000 and viewModel under 0x10000, which setPresenter and setViewModel mark dirty.
     */
    public HeadlinePresenter mPresenter;
    public ArticleViewModel mViewModel;
    public final AdView adView;
    public final TextView categoryView;
    public final WebView contentWebView;
    public final TextView dateView;
    public final LayoutGalleryImagesBinding galleryImagesLayout;
    public final LayoutHeadlineBinding headlineLayout;
    public final ImageView headlineImage;
    public final ImageView imageView;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final View separatorView;
    public final ImageButton shareButton;
    public final TextView titleView;
    public final Group visibilityGroup;
    public final LayoutVideoGalleryBinding videoGalleryLayout;

    public FragmentArticleBinding(Object bindingComponent, View view, ImageView imageView, TextView titleView, TextView dateView, View separatorView, AdView adView, ConstraintLayout rootLayout, WebView contentWebView, LayoutGalleryImagesBinding galleryImagesLayout, LayoutHeadlineBinding headlineLayout, ImageView headlineImage, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, Group visibilityGroup, ImageButton shareButton, TextView categoryView, LayoutVideoGalleryBinding videoGalleryLayout) {
        // 15 matches the observed field ids 0 to 14 that the implementation's onFieldChange accepts.
        super(bindingComponent, view, 15);
        // The parameter order differs from the field order. The implementation passes bindings
        // array entries by position, so a change to either side must keep the two in step.
        this.imageView = imageView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.separatorView = separatorView;
        this.adView = adView;
        this.rootLayout = rootLayout;
        this.contentWebView = contentWebView;
        this.galleryImagesLayout = galleryImagesLayout;
        this.headlineLayout = headlineLayout;
        this.headlineImage = headlineImage;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.visibilityGroup = visibilityGroup;
        this.shareButton = shareButton;
        this.categoryView = categoryView;
        this.videoGalleryLayout = videoGalleryLayout;
    }

    /**
     * Binds an already inflated fragment_article view with no binding component; the cast assumes
     * the mapper returns this type for that layout id.
     */
    public static FragmentArticleBinding bind(View view) {
        return (FragmentArticleBinding) bind(null, view, R.layout.fragment_article);
    }

    public HeadlinePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * In FragmentArticleBindingImpl this stores the presenter, marks it dirty and requests a
     * rebind. The views update on the next executeBindings, not during this call.
     */
    public abstract void setPresenter(HeadlinePresenter presenter);

    public ArticleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Changing the view model makes the next pass re-read every LiveData it exposes and move the
     * observers to the new instance's fields.
     */
    public abstract void setViewModel(ArticleViewModel viewModel);
}
