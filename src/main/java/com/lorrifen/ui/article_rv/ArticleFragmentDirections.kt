/*
 * Builds navigation actions toward the article, image gallery and video gallery screens. Each
 * companion factory wraps its arguments in a data class. That class reports a fixed action id from
 * R.id and builds a fresh Bundle every time arguments is read. For object arguments, the type is
 * checked with isAssignableFrom at run time. It is stored as Parcelable when possible, otherwise
 * as Serializable. The bundle keys are string literals that the receiving screen must read under
 * the same names.
 */
package com.lorrifen.ui.article_rv

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorrifen.R
import com.lorrifen.models.ArticleMedia
import com.lorrifen.models.Headline
import com.lorrifen.ui.article.ShareData
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its companion factories and
 * nested action types are used.
 */
class ArticleFragmentDirections private constructor() {
  companion object {
    /**
     * headline defaults to null, so a call with only an id and a height produces a bundle whose
     * headline entry is null.
     */
    fun actionToArticleFragment(
      articleId: Long,
      viewInitialHeight: Int,
      headline: Headline? = null
    ): NavDirections = ActionToArticleFragment(
        articleId, viewInitialHeight, headline)

    fun actionToGalleryImagesFragment(images: Array<ArticleMedia>, index: Int, shareData: ShareData): NavDirections =
        ActionToGalleryImagesFragment(images, index, shareData)

    fun actionToVideoGalleryFragment(video: ArticleMedia, image: String?, shareData: ShareData): NavDirections =
        ActionToVideoGalleryFragment(video, image, shareData)
  }

  data class ActionToArticleFragment(
    val articleId: Long,
    val viewInitialHeight: Int,
    val headline: Headline?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_article_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("articleId", this.articleId)
        // If Headline is neither Parcelable nor Serializable, the headline key is simply omitted.
        // No exception is thrown, unlike the shareData and video checks below.
        if (Parcelable::class.java.isAssignableFrom(Headline::class.java)) {
          // The cast is to a nullable type, so a null headline is stored as a null entry rather
          // than failing.
          result.putParcelable("headline", this.headline as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Headline::class.java)) {
          result.putSerializable("headline", this.headline as Serializable?)
        }
        result.putInt("viewInitialHeight", this.viewInitialHeight)
        return result
      }
  }

  data class ActionToGalleryImagesFragment(
    val images: Array<ArticleMedia>,
    val index: Int,
    val shareData: ShareData
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_gallery_images_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The images array is stored as one parcelable array, and index is stored as given.
        result.putParcelableArray("images", this.images)
        result.putInt("index", this.index)
        if (Parcelable::class.java.isAssignableFrom(ShareData::class.java)) {
          result.putParcelable("shareData", this.shareData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareData::class.java)) {
          result.putSerializable("shareData", this.shareData as Serializable)
        } else {
          // The exception is raised only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(ShareData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionToVideoGalleryFragment(
    val video: ArticleMedia,
    val image: String?,
    val shareData: ShareData
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_video_gallery_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The video goes through the same Parcelable-then-Serializable check, and it is required,
        // so an unsupported type throws.
        if (Parcelable::class.java.isAssignableFrom(ArticleMedia::class.java)) {
          result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArticleMedia::class.java)) {
          result.putSerializable("video", this.video as Serializable)
        } else {
          throw UnsupportedOperationException(ArticleMedia::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // image may be null; putString then stores a null entry under "image".
        result.putString("image", this.image)
        if (Parcelable::class.java.isAssignableFrom(ShareData::class.java)) {
          result.putParcelable("shareData", this.shareData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareData::class.java)) {
          result.putSerializable("shareData", this.shareData as Serializable)
        } else {
          throw UnsupportedOperationException(ShareData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
