/*
 * Abstract binding for the list-based article layout. It keeps the ad, header image and
 * RecyclerView references, plus a view model variable whose setter the implementation defines.
 */
package com.lorrifen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lorrifen.R;
import com.lorrifen.ui.article_rv.ArticleViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentArticleRvBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final AdView adView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public ArticleViewModel mViewModel;

    public FragmentArticleRvBinding(Object bindingComponent, View view, AdView adView, ImageView imageView, RecyclerView recyclerView) {
        // 3 matches the observed field ids 0 to 2 that the implementation's onFieldChange accepts. viewModel
        // is a plain field read under dirty bit 8.
        super(bindingComponent, view, 3);
        this.adView = adView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds an already inflated fragment_article_rv view with no binding component; the cast
     * assumes that layout maps to this type.
     */
    public static FragmentArticleRvBinding bind(View view) {
        return (FragmentArticleRvBinding) bind(null, view, R.layout.fragment_article_rv);
    }

    public ArticleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Setting the view model marks its dirty bit, which every block in the implementation
     * includes.
     */
    public abstract void setViewModel(ArticleViewModel viewModel);
}
