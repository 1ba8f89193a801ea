/*
 * Navigation actions from the article screen, each pairing an action id with the destination's
 * arguments, which are packed into a Bundle under fixed keys whenever arguments is read. The
 * companion factories return them as NavDirections for handing to navigation. An object that a
 * Bundle cannot hold directly is stored as Parcelable if its declared class implements it, else as
 * Serializable. The checks use the declared class, so every call takes the same branch.
 */
package com.lorrifen.ui.article

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorrifen.R
import com.lorrifen.models.ArticleMedia
import com.lorrifen.models.Headline
import java.io.Serializable

class ArticleFragmentDirections private constructor() {
  /**
   * Opens an article. If Headline implements neither Parcelable nor Serializable, headline is left
   * out of the bundle, whereas the other actions throw in that case.
   */
  public data class ActionToArticleFragment(
    public val articleId: Long,
    public val viewInitialHeight: Int,
    public val headline: Headline?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_article_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("articleId", this.articleId)
        if (Parcelable::class.java.isAssignableFrom(Headline::class.java)) {
          result.putParcelable("headline", this.headline as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Headline::class.java)) {
          result.putSerializable("headline", this.headline as Serializable?)
        }
        result.putInt("viewInitialHeight", this.viewInitialHeight)
        return result
      }
  }

  public data class ActionToGalleryImagesFragment(
    public val images: Array<ArticleMedia>,
    public val index: Int,
    public val shareData: ShareData
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_gallery_images_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Passing Array<ArticleMedia> here compiles only if ArticleMedia is Parcelable, so the
        // images need no runtime type check.
        result.putParcelableArray("images", this.images)
        result.putInt("index", this.index)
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

    /**
     * Overridden so that the images add their content hash rather than the array's identity hash.
     * With a content hash of 7 and index 2, the running value is 31*7+2=219, then 31*219 plus the
     * shareData hash.
     */
    public override fun hashCode(): Int {
      var result = images.contentHashCode()
      result = 31 * result + index
      result = 31 * result + shareData.hashCode()
      return result
    }
  }

  /**
   * Opens the video player. The video and shareData throw UnsupportedOperationException if their
   * class is neither Parcelable nor Serializable, while image is a nullable string.
   */
  public data class ActionToVideoGalleryFragment(
    public val video: ArticleMedia,
    public val image: String?,
    public val shareData: ShareData
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_video_gallery_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ArticleMedia::class.java)) {
          result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArticleMedia::class.java)) {
          result.putSerializable("video", this.video as Serializable)
        } else {
          throw UnsupportedOperationException(ArticleMedia::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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

  public companion object {
    /**
     * Each factory returns the general NavDirections type, so callers do not see which action
     * class holds the arguments.
     */
    public fun actionToArticleFragment(
      articleId: Long,
      viewInitialHeight: Int,
      headline: Headline?
    ): NavDirections = ActionToArticleFragment(articleId, viewInitialHeight, headline)

    public
        fun actionToGalleryImagesFragment(
        images: Array<ArticleMedia>,
        index: Int,
        shareData: ShareData
    ): NavDirections = ActionToGalleryImagesFragment(images, index, shareData)

    public
        fun actionToVideoGalleryFragment(
        video: ArticleMedia,
        image: String?,
        shareData: ShareData
    ): NavDirections = ActionToVideoGalleryFragment(video, image, shareData)
  }
}
