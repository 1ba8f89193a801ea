/*
 * init collects articleFlow in viewModelScope and passes each emitted Article to show, which
 * writes article and then every LiveData the layout binds to. The first failure ends collection
 * and goes to errorFlow, so no snapshots follow it. A headline already set, whether passed or from
 * an earlier poll, is never replaced, and the galleries are rebuilt only when their media differ.
 */
package com.lorrifen.ui.article

import android.view.View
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
import com.lorrifen.models.Article
import com.lorrifen.models.ArticleMedia
import com.lorrifen.models.Headline
import com.lorrifen.ui.gallery.ImagesGalleryViewModel
import com.lorrifen.ui.gallery.VideoGalleryViewModel
import com.lorrifen.ui.headline.HeadlineUI
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * State of the WebView article screen: the article named by the navigation arguments, fetched by
 * articleFlow (and polled while it is live), spread over the values that FragmentArticleBinding
 * shows. The headline passed by the caller shows at once, and stays in place of the loaded one.
 */
class ArticleViewModel(
    savedState: SavedStateHandle,
    newsApi: NewsApiInterface,
    private val categoriesRepository: CategoriesRepository,
    private val imageUrlProvider: ImageUrlProvider,
    private val analytics: Analytics,
) : ViewModel() {

    val screenNameEventSender = SingleScreenNameEventSender(analytics)

    /**
     * A missing argument falls back to 0, and that id is still requested.
     */
    private val articleId: Long = savedState["articleId"] ?: 0L
    private val passedHeadline: Headline? = savedState["headline"]

    /** Set once the screen has shown the article, so a recreated view skips the entry animation. */
    var hasLoaded = false

    /**
     * Holds an article with all four constructor values null until the first emission, so
     * collectors of article see that empty value first.
     */
    private val articleState = MutableStateFlow(Article(null, null, null, null))
    val article: StateFlow<Article> = articleState

    /**
     * CONFLATED keeps only the newest unread error, and receiveAsFlow gives each error to a single
     * collector.
     */
    private val errors = Channel<Throwable>(Channel.CONFLATED)
    val errorFlow = errors.receiveAsFlow()

    @JvmField val headline = MutableLiveData<HeadlineUI>()
    @JvmField val screenName = MutableLiveData<HeadlineUI>()
    @JvmField val categoryName = MutableLiveData<String>()
    @JvmField val categoryColor = MutableLiveData<String?>()
    @JvmField val formatInfo = MutableLiveData<DateConverter.FormatInfo>()
    @JvmField val title = MutableLiveData<String>()
    @JvmField val imageUrl = MutableLiveData<String?>()
    @JvmField val content = MutableLiveData<String>()
    @JvmField val contentStyle = MutableLiveData<String>()
    @JvmField val imagesGallery = MutableLiveData<ImagesGalleryViewModel?>()
    @JvmField val videoGallery = MutableLiveData<VideoGalleryViewModel?>()
    @JvmField val items = MutableLiveData<List<HeadlineUI>>()
    @JvmField val groupVisibility = MutableLiveData<Int>()

    init {
        // The main headline uses heightUrl; related rows in show use widthUrl.
        passedHeadline?.let { headline.value = headlineUi(it, imageUrlProvider.heightUrl(it.image)) }
        viewModelScope.launch {
            articleFlow(newsApi, articleId, LIVE_POLL_MILLIS)
                .catch { errors.send(it) }
                .collect(::show)
        }
    }

    private fun show(article: Article) {
        articleState.value = article
        // Builds a headline from the article only when none is set yet; later polls reuse the
        // first one.
        val headlineUi = headline.value
            ?: headlineUi(article.toHeadline(), imageUrlProvider.heightUrl(article.image))
        headline.value = headlineUi
        screenName.value = headlineUi
        categoryName.value = article.category
        categoryColor.value = categoriesRepository.categoryColors[article.category]
        formatInfo.value = DateConverter.formatElapsed(DateConverter.INSTANCE, article.onlineAt)
        title.value = article.author
        // A blank value such as "  " becomes null, the same as a missing one.
        imageUrl.value = article.authorImage?.takeIf(String::isNotBlank)
        contentStyle.value = CONTENT_STYLE
        content.value = article.content

        // Entries that are not ArticleMedia are dropped, and a null gallery gives empty lists.
        val media = article.gallery.orEmpty().filterIsInstance<ArticleMedia>()
        val images = media.filter { it.mediaType == ArticleMedia.Type.IMAGE }
        // A live article comes again with every poll: a gallery only starts over when its media
        // change. Without media the galleries hide themselves.
        if (imagesGallery.value?.medias != images) {
            // != calls equals, so media equal to images keep the old gallery. The first call
            // always builds one, since a missing gallery gives null.
            imagesGallery.value = ImagesGalleryViewModel(images, 0, imageUrlProvider, analytics)
        }
        // Only the first video counts; this is null when there is none.
        val video = media.firstOrNull { it.mediaType == ArticleMedia.Type.VIDEO }
        // The explicit null check is needed because a missing gallery and a missing video both
        // give null, which != alone would treat as unchanged; after the first build, only a
        // different video rebuilds it.
        if (videoGallery.value == null || videoGallery.value?.video != video) {
            videoGallery.value = VideoGalleryViewModel(video, article.image, imageUrlProvider, analytics)
        }

        // Entries that are not Headline are skipped. When none are left, groupVisibility hides the
        // related group.
        val related = article.related.orEmpty().filterIsInstance<Headline>()
        items.value = related.map { headlineUi(it, imageUrlProvider.widthUrl(it.image)) }
        groupVisibility.value = if (related.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun headlineUi(headline: Headline, imageUrl: String) = HeadlineUI(
        headline,
        categoriesRepository.categoryColors[headline.category],
        imageUrl,
        DateConverter.formatElapsed(DateConverter.INSTANCE, headline.onlineAt),
    )

    private companion object {
        // Poll interval in milliseconds: 60_000 is one minute.
        const val LIVE_POLL_MILLIS = 60_000L
        // CSS for the article body: 16px side margins, with images and iframes shrunk to the
        // content width.
        const val CONTENT_STYLE =
            "body{margin:0 16px;font-family:sans-serif;line-height:1.5}img,iframe{max-width:100%;height:auto}"
    }
}
