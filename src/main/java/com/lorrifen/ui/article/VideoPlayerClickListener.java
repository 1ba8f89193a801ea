/*
 * Opens the video gallery when the article's video area is clicked. It reads the video from the
 * binding's view model and sends a click event carrying the video's media id to the fragment's
 * analytics. It then navigates from the article fragment to the video gallery, passing the video,
 * the view model's image key and share data the fragment builds. The event always goes out before
 * navigation, and neither happens when there is no video.
 */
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

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final LayoutVideoGalleryBinding binding;
    public final ArticleFragment fragment;

    public VideoPlayerClickListener(LayoutVideoGalleryBinding binding, ArticleFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ArticleMedia video;
        String imageKey;
        LayoutVideoGalleryBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        ArticleFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        VideoGalleryViewModel videoGalleryViewModel = binding.mViewModel;
        // With no view model or no video there is nothing to open, so the click is ignored and
        // no event is sent.
        if (videoGalleryViewModel == null || (video = videoGalleryViewModel.video) == null) {
            return;
        }

        Analytics analytics = fragment.analytics;
        // The fragment must have its analytics set before any click. If it is not set, this throws
        // UninitializedPropertyAccessException and no navigation happens.
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        String mediaId = video.jwpId;
        // A video with no media id is still reported, under the value N/A.
        if (mediaId == null) {
            mediaId = "N/A";
        }
        analytics.send(new Event.VideoPlayerClick(
                "Video Player Click",
                new Pair[]{new Pair("JWP_MediaId", mediaId)}
        ));
        VideoGalleryViewModel currentViewModel = binding.mViewModel;
        if (currentViewModel != null) {
            imageKey = currentViewModel.imageKey;
        } else {
            imageKey = null;
        }
        NavHostFragment.findNavController(fragment).navigate(new ArticleFragmentDirections.ActionToVideoGalleryFragment(video, imageKey, fragment.createShareData()));
    }
}
