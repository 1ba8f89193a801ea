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
    public final String description;

    public final ArticleMedia article;
    public final String imageKey;

    public interface Factory {

        VideoGalleryViewModel create(ArticleMedia article, String image);
    }

    public VideoGalleryViewModel(
            ArticleMedia article,
            String image,
            ImageUrlProvider imageUrlProvider,
            Analytics analytics) {
        super();

        this.article = article;
        this.imageKey = image;

        this.screenNameSender = new SingleScreenNameEventSender(analytics);

        boolean hasArticle = article != null;
        // With no article, the media details are GONE.
        this.visibility = hasArticle ? View.VISIBLE : View.GONE;

        Spanned captionSpan = null;
        if (hasArticle) {
            // Null title and description become empty strings, so the literal text "null" never
            // appears in the caption.
            String title = article.mediaTitle;
            if (title == null) {
                title = "";
            }
            String mediaDescription = article.mediaDescription;
            if (mediaDescription == null) {
                mediaDescription = "";
            }
            // Bold title followed by the description, unless both are blank
            if (!StringsKt.isBlank(title) || !StringsKt.isBlank(mediaDescription)) {
                // Example: title "A" with an empty description gives "<b>A</b> - ". The separator
                // stays even when one side is empty.
                captionSpan = HtmlCompat.fromHtml("<b>" + title + "</b> - " + mediaDescription, 0, null, null);
            }
        }
        this.caption = captionSpan;

        copyright = hasArticle ? "\u00a9 " + article.mediaCopyright : null;
        // imageUrl is null when there is no image key.
        imageUrl = imageKey != null ? imageUrlProvider.galleryUrl(imageKey) : null;

        // Uses jwpId when present, otherwise mediaId. It is null when there is no article.
        description = (article == null || article.jwpId == null) ?
                (article != null ? article.mediaId : null) : article.jwpId;
    }
}
