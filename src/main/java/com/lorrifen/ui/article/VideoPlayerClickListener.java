package com.lorrifen.ui.article;

import android.view.View;

import com.lorrifen.core.analytics.Analytics;
import com.lorrifen.core.analytics.Event;
import com.lorrifen.databinding.LayoutVideoGalleryBinding;
import com.lorrifen.models.ArticleMedia;
import com.lorrifen.ui.gallery.VideoGalleryViewModel;

import kotlin.Pair;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the video gallery for the article bound to this layout, after sending a click event to
 * analytics.
 */
public final class VideoPlayerClickListener implements View.OnClickListener {
    public final LayoutVideoGalleryBinding binding;
    public final ArticleFragment fragment;

    public VideoPlayerClickListener(LayoutVideoGalleryBinding layoutVideoGalleryBinding, ArticleFragment articleFragment) {
        this.binding = layoutVideoGalleryBinding;
        this.fragment = articleFragment;
    }

    @Override
    public final void onClick(View view) {
        ArticleMedia article;
        String imageKey;
        LayoutVideoGalleryBinding layoutVideoGalleryBinding = this.binding;
        Intrinsics.checkNotNullParameter(layoutVideoGalleryBinding, "$this_with");
        ArticleFragment articleFragment = this.fragment;
        Intrinsics.checkNotNullParameter(articleFragment, "this$0");
        VideoGalleryViewModel videoGalleryViewModel = layoutVideoGalleryBinding.mViewModel;
        // With no view model or no article there is nothing to open, so the click is ignored and
        // no event is sent.
        if (videoGalleryViewModel == null || (article = videoGalleryViewModel.article) == null) {
            return;
        }

        Analytics analytics = articleFragment.analytics;
        // If analytics was never set, the click throws here and the gallery does not open.
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        // A missing media id is sent as "N/A" so the event always carries this property.
        String mediaId = article.jwpId;
        if (mediaId == null) {
            mediaId = "N/A";
        }
        analytics.send(new Event.VideoPlayerClick(
                "Video Player Click",
                new Pair[]{new Pair("JWP_MediaId", mediaId)}
        ));
        // The view model is read again; if it is null by now, the gallery gets a null image key.
        VideoGalleryViewModel currentViewModel = layoutVideoGalleryBinding.mViewModel;
        if (currentViewModel != null) {
            imageKey = currentViewModel.imageKey;
        } else {
            imageKey = null;
        }
        NavHostFragment.findNavController(articleFragment).navigate(new ArticleFragmentDirections.ActionToVideoGalleryFragment(article, imageKey, articleFragment.createShareData()));
    }
}
