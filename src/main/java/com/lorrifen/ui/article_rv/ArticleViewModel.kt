/*
 * Builds the ordered list of elements for an article screen from the article loaded by id and
 * exposes it as a StateFlow started eagerly in the view model scope. A headline passed in the
 * navigation arguments is shown at once as the initial list and reused when the article arrives.
 * Otherwise a headline is built from the loaded article. Each mapped article also updates the
 * imageUrl and categoryColor LiveData.
 */
package com.lorrifen.ui.article_rv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrifen.core.CategoriesRepository
import com.lorrifen.core.NewsApiInterface
import com.lorrifen.core.analytics.Analytics
import com.lorrifen.core.analytics.SingleScreenNameEventSender
import com.lorrifen.core.ui.DateConverter
import com.lorrifen.core.ui.ImageUrlProvider
import com.lorrifen.core.ui.fragment.navArgs
import com.lorrifen.models.ArticleMedia
import com.lorrifen.ui.article.ShareData
import com.lorrifen.ui.gallery.ImagesGalleryViewModel
import com.lorrifen.ui.gallery.VideoGalleryViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

class ArticleViewModel(
    savedState: SavedStateHandle,
    newsApi: NewsApiInterface,
    private val categoriesRepository: CategoriesRepository,
    private val imageUrlProvider: ImageUrlProvider,
    private val analytics: Analytics
) : ViewModel() {

    val screenNameEventSender = SingleScreenNameEventSender(analytics)

    private val navArgs by navArgs<ArticleFragmentArgs>(savedState)

    /**
     * This is null when the navigation arguments carry no headline; the list then starts empty and
     * the headline comes from the loaded article.
     */
    private val headline = navArgs.headline?.run {
        ArticleElements.HeadlineUI(
            this,
            categoriesRepository.categoryColors[category],
            imageUrlProvider.heightUrl(image),
            DateConverter.formatElapsed(DateConverter.INSTANCE, this.onlineAt)
        )
    }

    /**
     * If loading fails, the error is only logged and the flow completes without emitting, so items
     * keeps its initial value: the navigation headline alone, or an empty list.
     */
    @JvmField val items = newsApi.getArticle(navArgs.articleId)
        .catch { Timber.e(it, "Error getting article ${navArgs.articleId}") }
        .map { article ->
            val adapterList = mutableListOf<ArticleElements>()

            // Headline passed through the navigation arguments takes precedence over the loaded one
            val headline = headline
                ?: ArticleElements.HeadlineUI(
                    article.toHeadline(),
                    categoriesRepository.categoryColors[article.category],
                    imageUrlProvider.heightUrl(article.image),
                    DateConverter.formatElapsed(DateConverter.INSTANCE, article.onlineAt)
                )

            // These are side effects of the mapping step, so observers get the header image and
            // category color each time an article is mapped.
            imageUrl.value = headline.imageUrl
            categoryColor.value = categoriesRepository.categoryColors[article.category]

            adapterList.add(headline)

            adapterList.add(
                ArticleElements.Detail(
                    article.subheadline,
                    article.author,
                    article.authorImage,
                    DateConverter.formatElapsed(DateConverter.INSTANCE, article.onlineAt)
                )
            )

            val shareData = ShareData(
                article.headline,
                article.url
            )

            // A missing gallery counts as empty, so neither gallery element is added.
            val media = article.gallery.orEmpty()

            // All images go into one gallery starting at index 0. For example, three images and
            // two videos give one ImagesGallery with the three images and one VideoGallery.
            val images = media.filter { it.mediaType == ArticleMedia.Type.IMAGE }
            if (images.isNotEmpty()) {
                ImagesGalleryViewModel(
                    images,
                    0,
                    imageUrlProvider,
                    analytics
                ).apply {
                    adapterList.add(ArticleElements.ImagesGallery(this, shareData))
                }
            }

            // Only the first video is shown, paired with the article image.
            media.firstOrNull { it.mediaType == ArticleMedia.Type.VIDEO }
                ?.let {
                    VideoGalleryViewModel(
                        it,
                        article.image,
                        imageUrlProvider,
                        analytics
                    )
                }
                ?.run {
                    adapterList.add(ArticleElements.VideoGallery(this, shareData))
                }

            adapterList.add(ArticleElements.Body(article.content, article.url))

            // The header is added whenever related is non-null, even if it is empty; recommended
            // items use width-based image URLs.
            article.related?.run {
                adapterList.add(ArticleElements.RecommendedHeader.INSTANCE)
                adapterList.addAll(
                    map {
                        ArticleElements.Recommended(
                            it,
                            categoriesRepository.categoryColors[it.category],
                            imageUrlProvider.widthUrl(it.image),
                            DateConverter.formatElapsed(DateConverter.INSTANCE, it.onlineAt)
                        )
                    }
                )
            }

            // The resulting order is headline, detail, optional image gallery, optional video
            // gallery, body, then optional recommendations.
            adapterList
        }.stateIn(viewModelScope, SharingStarted.Eagerly, headline?.run { listOf(this) }.orEmpty())

    @JvmField val imageUrl = MutableLiveData<String?>()
    @JvmField val categoryColor = MutableLiveData<String?>()
}
