/*
 * Turns a list of ArticleElements into the rows of an article screen. getItemViewType maps each
 * element subtype to an integer code, and onCreateViewHolder uses that code to build the matching
 * view holder and adjust its layout. List differences are worked out by
 * ArticleElementsDiffItemCallback, passed to ItemsListAdapter. Click handlers do not keep a
 * reference to an element: they look the item up again through getItem when the click happens, so
 * they see the current list, and they do nothing when the item at that position has another type.
 * Share, navigation and analytics actions leave the adapter only through the constructor callbacks
 * and the Analytics instance.
 */
package com.lorrifen.ui.article_rv

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorrifen.R
import com.lorrifen.core.analytics.Analytics
import com.lorrifen.core.analytics.Event
import com.lorrifen.core.ui.list.ItemViewHolder
import com.lorrifen.core.ui.list.ItemsListAdapter
import com.lorrifen.databinding.ItemArticleDetailBinding
import com.lorrifen.databinding.ItemArticleRecommendedHeaderBinding
import com.lorrifen.databinding.ItemCategoryFeedBinding
import com.lorrifen.databinding.LayoutHeadlineBinding
import com.lorrifen.databinding.LayoutVideoGalleryBinding
import com.lorrifen.models.ArticleMedia
import com.lorrifen.ui.article.ArticleNavigationHook
import com.lorrifen.ui.article.ShareData
import com.lorrifen.ui.article_rv.viewHolders.ArticleBodyViewHolder
import com.lorrifen.ui.article_rv.viewHolders.ArticleDetailViewHolder
import com.lorrifen.ui.article_rv.viewHolders.ArticleHeadlineViewHolder
import com.lorrifen.ui.article_rv.viewHolders.ArticleImagesGalleryViewHolder
import com.lorrifen.ui.article_rv.viewHolders.ArticleRecommendedHeaderViewHolder
import com.lorrifen.ui.article_rv.viewHolders.ArticleRecommendedViewHolder
import com.lorrifen.ui.article_rv.viewHolders.ArticleVideoGalleryViewHolder
import com.lorrifen.ui.feed.category.HeadlinePresenter

/**
 * itemHeight becomes the fixed height of every recommended row. lifecycleOwner goes whole to image
 * gallery holders, and only its lifecycleScope goes to body holders.
 */
class ArticleAdapter(
    val lifecycleOwner: LifecycleOwner,
    val itemHeight: Int,
    val analytics: Analytics,
    val onImageShareClick: (images: List<ArticleMedia>, position: Int, shareData: ShareData) -> Unit,
    val onVideoShareClick: (video: ArticleMedia, image: String?, shareData: ShareData) -> Unit,
    val onHeadlineShareClick: (title: String, link: String) -> Unit,
    val onRecommendedClick: (ArticleNavigationHook.Callback) -> Unit
) : ItemsListAdapter<ArticleElements, ItemViewHolder<in ArticleElements, *>>(ArticleElementsDiffItemCallback()) {

    companion object {
        /**
         * The detail row's share button assumes the headline element sits at index 0; if another
         * element is there, the safe cast yields null and the click does nothing.
         */
        const val HEADLINE_POSITION = 0
    }

    /**
     * These codes must match the branches of onCreateViewHolder, and they do not follow
     * declaration order: ImagesGallery is 6 while Body is 3. Any other subtype throws
     * IllegalArgumentException, so a new subtype needs a code here and a branch below.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ArticleElements.HeadlineUI -> 1
        is ArticleElements.Detail -> 2
        is ArticleElements.ImagesGallery -> 6
        is ArticleElements.VideoGallery -> 7
        is ArticleElements.Body -> 3
        is ArticleElements.RecommendedHeader -> 4
        is ArticleElements.Recommended -> 5
        else -> throw IllegalArgumentException("Invalid element")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<in ArticleElements, *> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder = when (viewType) {
            // The headline row's root is stretched to the parent's full height.
            1 -> ArticleHeadlineViewHolder(LayoutHeadlineBinding.inflate(layoutInflater, parent, false)).apply {
                binding.setPresenter(HeadlinePresenter(R.style.HeadlineTextAppearance))
                (binding.root as ConstraintLayout).layoutTransition = LayoutTransition().apply {
                    enableTransitionType(LayoutTransition.CHANGING)
                }
                binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            2 -> {
                ArticleDetailViewHolder(ItemArticleDetailBinding.inflate(layoutInflater, parent, false)).apply {
                    // The title and link come from the headline element at HEADLINE_POSITION, read
                    // at click time, not from the detail element itself.
                    binding.shareButton.setOnClickListener {
                        (getItem(HEADLINE_POSITION) as? ArticleElements.HeadlineUI)
                            ?.headline?.let {
                                onHeadlineShareClick(it.headline, it.url)
                            }
                    }
                }
            }
            // This holder inflates its own view. Work launched in lifecycleScope is cancelled when
            // the owner is destroyed.
            3 -> ArticleBodyViewHolder(
                lifecycleOwner.lifecycleScope,
                layoutInflater,
                parent,
                onRecommendedClick
            )
            4 -> ArticleRecommendedHeaderViewHolder(
                ItemArticleRecommendedHeaderBinding.bind(
                    layoutInflater.inflate(R.layout.item_article_recommended_header, parent, false)
                )
            )
            // The click lambda receives the adapter position. The analytics event is sent before
            // navigation, and both are skipped when that item is not Recommended or its headline
            // is null.
            5 -> ArticleRecommendedViewHolder(
                ItemCategoryFeedBinding.inflate(layoutInflater, parent, false),
                { position: Int ->
                    (getItem(position) as? ArticleElements.Recommended)
                        ?.headline
                        ?.let { headline ->
                            analytics.send(Event.RelatedNewsClick(headline.id))
                            onRecommendedClick(ArticleNavigationHook.Callback.Article(headline))
                        }
                }
            ).apply {
                with (binding) {
                    // Recommended rows use a different text style from the article headline row.
                    setPresenter(HeadlinePresenter(R.style.RecommendedHeadlineTextAppearance))

                    // Each recommended row gets the same fixed height from the constructor,
                    // whatever its content.
                    root.updateLayoutParams<ViewGroup.LayoutParams> { height = itemHeight }

                    // Removes the headline block's top margin inside the row.
                    headlineLayout.root.updateLayoutParams<FrameLayout.LayoutParams> { topMargin = 0 }

                    // A bias of 1 places the type icon at the end of its horizontal constraints.
                    headlineLayout.typeIconView.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalBias = 1f }
                }
            }
            // The lambda gets the tapped image's index and the gallery's adapter position. The
            // index is passed on unchanged as the position argument of onImageShareClick, together
            // with all of the gallery's medias.
            6 -> ArticleImagesGalleryViewHolder(
                lifecycleOwner,
                layoutInflater,
                parent,
                { index: Int, position: Int ->
                    (getItem(position) as? ArticleElements.ImagesGallery)?.let { element ->
                        onImageShareClick(element.viewModel.medias, index, element.shareData)
                    }
                }
            )
            // Only the adapter position is passed in. The gallery's imageKey travels along as the
            // image argument, and it may be null.
            7 -> ArticleVideoGalleryViewHolder(
                LayoutVideoGalleryBinding.inflate(layoutInflater, parent, false),
                { position: Int ->
                    (getItem(position) as? ArticleElements.VideoGallery)?.let { element ->
                        element.viewModel.run {
                            // Nothing is shared when the gallery has no video.
                            video?.let { onVideoShareClick(it, imageKey, element.shareData) }
                        }
                    }
                }
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }

        return viewHolder
    }
}
