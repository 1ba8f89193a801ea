package com.lorrifen.ui.gallery;

import kotlin.text.StringsKt;

import androidx.core.text.HtmlCompat;

import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.lorrifen.core.analytics.Analytics;
import com.lorrifen.core.analytics.SingleScreenNameEventSender;
import com.lorrifen.core.ui.ImageUrlProvider;
import com.lorrifen.models.ArticleMedia;

public final class VideoGalleryViewModel extends ViewModel {

    public final SingleScreenNameEventSender screenNameSender;

    public final Spanned caption;
    public final String copyright;
    public final int visibility;
    public final String imageUrl;
    public final String videoId;

    public final ArticleMedia video;
    public final String imageKey;

    public interface Factory {

        /**
         * Either argument may be null, because the constructor handles a missing video and a
         * missing image key.
         */
        VideoGalleryViewModel create(ArticleMedia video, String imageKey);
    }

    public VideoGalleryViewModel(
            ArticleMedia video,
            String imageKey,
            ImageUrlProvider imageUrlProvider,
            Analytics analytics) {
        super();

        this.video = video;
        this.imageKey = imageKey;

        this.screenNameSender = new SingleScreenNameEventSender(analytics);

        boolean hasVideo = video != null;
        // With no video, the media details are GONE.
        this.visibility = hasVideo ? View.VISIBLE : View.GONE;

        Spanned captionSpan = null;
        if (hasVideo) {
            String title = video.mediaTitle;
            if (title == null) {
                title = "";
            }
            String mediaDescription = video.mediaDescription;
            if (mediaDescription == null) {
                mediaDescription = "";
            }
            // Bold title followed by the description, unless both are blank
            if (!StringsKt.isBlank(title) || !StringsKt.isBlank(mediaDescription)) {
                // For example, the title "Storm" with no description gives "<b>Storm</b> - ", a
                // bold title followed by a dash. Legacy mode parses this HTML into styled spans.
                captionSpan = HtmlCompat.fromHtml("<b>" + title + "</b> - " + mediaDescription, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null);
            }
        }
        this.caption = captionSpan;

        copyright = hasVideo ? "\u00a9 " + video.mediaCopyright : null;
        // The gallery URL is requested only when imageKey is non-null. Otherwise imageUrl stays
        // null.
        imageUrl = imageKey != null ? imageUrlProvider.galleryUrl(imageKey) : null;

        // Uses jwpId when present, otherwise mediaId. It is null when there is no video.
        videoId = (video == null || video.jwpId == null) ?
                (video != null ? video.mediaId : null) : video.jwpId;
    }
}
