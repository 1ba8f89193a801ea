package com.lorrifen.ui.gallery

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrifen.core.analytics.Analytics
import com.lorrifen.core.analytics.Event
import com.lorrifen.core.analytics.SingleScreenNameEventSender
import com.lorrifen.core.ui.ImageUrlProvider
import com.lorrifen.models.ArticleMedia
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class ImagesGalleryViewModel @AssistedInject constructor(
	@Assisted @JvmField val medias: List<ArticleMedia>,
	@Assisted @JvmField val startPosition: Int,
	imageUrlProvider: ImageUrlProvider,
	val analytics: Analytics,
) : ViewModel() {

	val screenNameSender = SingleScreenNameEventSender(analytics)

	@JvmField val currentIndex: MutableStateFlow<Int> = MutableStateFlow(startPosition)
	/**
	 * mapNotNull drops indices outside medias, so an empty list or an out-of-range start emits
	 * nothing and title and description stay at "".
	 */
	private val currentMediaFlow = currentIndex.mapNotNull { medias.getOrNull(it) }

	@JvmField val emptyStateVisibility = if (medias.isEmpty()) View.GONE else View.VISIBLE
	/**
	 * Keeps one entry per media, null where mediaSource is null, so adapter positions line up with
	 * medias indices.
	 */
	@JvmField val images = ArrayList(medias.map { media -> media.mediaSource?.let(imageUrlProvider::galleryUrl) })

	@JvmField val selectedPosition = currentIndex.asStateFlow()

	@JvmField val title = currentMediaFlow.map { media ->
		val title = media.mediaTitle ?: ""
		val description = media.mediaDescription ?: ""

		when {
			// Only when both are blank is the result plain ""; for example title "Bridge" with no
			// description still renders a bold "Bridge" followed by " - ".
			title.isBlank() && description.isBlank() -> ""
			else -> HtmlCompat.fromHtml("<b>$title</b> - $description", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
		}
	}.stateIn(viewModelScope, SharingStarted.Eagerly, "")

	/**
	 * Lazily starts sharing at the first collector and keeps it for the viewModelScope lifetime,
	 * whereas title starts eagerly.
	 */
	@JvmField val description = currentMediaFlow.map { media ->
		"© ${media.mediaCopyright}"
	}.stateIn(viewModelScope, SharingStarted.Lazily, "")

	// Moves the current index to the first completely visible item once scrolling settles.
	inner class ScrollListener : RecyclerView.OnScrollListener() {
		override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
			if (newState != RecyclerView.SCROLL_STATE_IDLE) return

			val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
			// Returns NO_POSITION (-1) when no item is fully visible, for example mid-page, which
			// keeps the current index; coercing clamps any higher value to the last index.
			val firstVisibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
				.takeIf { it != RecyclerView.NO_POSITION }?.coerceIn(medias.indices) ?: return

			if (currentIndex.value == firstVisibleIndex) return

			currentIndex.value = firstVisibleIndex
		}
	}

	@JvmField val scrollListener: ScrollListener = ScrollListener()

	fun trackManualChange(index: Int) {
		// Out-of-range indices send no event, and media without a source is reported with the id
		// "N/A".
		val media = medias.getOrNull(index) ?: return

		val id = media.mediaSource ?: "N/A"

		analytics.send(
			Event.PhotoGalleryManualChange(
				"Photo Gallery Manual Change",
				"GalleryMediaId" to id,
			),
		)
	}

	@AssistedFactory
	interface Factory {
		/**
		 * Dagger matches assisted parameters by type, and here the two types differ, so this order
		 * need not follow the constructor's.
		 */
		fun create(startPosition: Int, medias: List<ArticleMedia>): ImagesGalleryViewModel
	}
}
