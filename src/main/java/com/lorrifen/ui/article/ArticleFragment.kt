/*
 * Shows one article: a web view renders the body, a list offers related articles, a snapping
 * horizontal list shows gallery images, and a video thumbnail, share button, banner and
 * interstitial ad sit alongside. The view model is bound into the layout and also records whether
 * the screen has already been laid out once. On first display the headline block gets a fixed tall
 * height with animated size changes; adjustHeadlineHeight, also handed to the web view client as a
 * callback, later shrinks it to its content and hides the progress indicator. Clicks lead to
 * another article, the image gallery or sharing, and emitted errors lead to the error screen.
 */
package com.lorrifen.ui.article

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.gms.ads.MobileAds
import com.lorrifen.R
import com.lorrifen.ads.InterstitialAdLoader
import com.lorrifen.core.analytics.Analytics
import com.lorrifen.core.analytics.Event
import com.lorrifen.core.ui.fragment.launchInLifecycle
import com.lorrifen.core.ui.fragment.viewBinding
import com.lorrifen.databinding.FragmentArticleBinding
import com.lorrifen.ui.feed.category.HeadlinePresenter
import com.lorrifen.ui.gallery.ImagesGalleryAdapter
import com.lorrifen.ui.toolbar.injectCloseButtonMenuProvider
import com.lorrifen.ui.toolbar.setClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ArticleFragment : Hilt_ArticleFragment() {

    @Inject
    lateinit var analytics: Analytics

    private val binding by viewBinding(FragmentArticleBinding::bind)
    private val viewModel by viewModels<ArticleViewModel>()
    /**
     * Obtained through viewModels, so the loader is scoped like a ViewModel and outlives
     * configuration changes of this fragment.
     */
    private val interstitialAdLoader by viewModels<InterstitialAdLoader>()
    private val navArgs by navArgs<ArticleFragmentArgs>()
    private val snapHelper = LinearSnapHelper()

    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var imagesGalleryAdapter: ImagesGalleryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = this@ArticleFragment.viewModel
            presenter = HeadlinePresenter(R.style.articleDateTextView)
            lifecycleOwner = viewLifecycleOwner
            contentWebView.apply {
                // Third-party cookies are accepted for this web view only, so embedded content can
                // keep its own cookies.
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    mediaPlaybackRequiresUserGesture = false
                    setSupportZoom(false)
                }
                // Registers the web view with the Mobile Ads SDK so it can work with ad content
                // loaded in the page.
                MobileAds.registerWebView(this)
            }
            // The client gets the view lifecycle scope, so its coroutines end with the view, plus
            // two callbacks: one shrinks the headline and the other forwards to handleCallback
            // with this fragment.
            contentWebView.webViewClient = ArticleNavigationHook(
                viewLifecycleOwner.lifecycleScope,
                this@ArticleFragment::adjustHeadlineHeight,
                { ArticleNavigationHookKt.handleCallback(this@ArticleFragment, it) }
            )
            recyclerView.apply {
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        ResourcesCompat.getDrawable(resources, R.drawable.category_divider, null)
                            ?.let { drawable ->
                                setDrawable(drawable)
                            }
                    }
                )
                // The dimension is truncated to whole pixels, e.g. 72.6 becomes 72.
                val itemSpace = resources.getDimension(R.dimen.article_related_row_height).toInt()
                val presenter = HeadlinePresenter(R.style.articleRelatedHeadlineDateTextView)
                // A related-article click opens another instance of this screen, passing on the
                // same initial height so its headline starts at the same size.
                adapter = RelatedArticlesAdapter(
                    itemSpace,
                    presenter,
                    analytics,
                    { (article, _) ->
                        findNavController().navigate(
                            ArticleFragmentDirections.actionToArticleFragment(
                                article.id,
                                navArgs.viewInitialHeight,
                                article
                            )
                        )
                    }
                )
            }

            // hasLoaded lives in the view model, so after recreating the view (e.g. rotation) the
            // tall intro layout is skipped and the headline is shrunk at once.
            if (this@ArticleFragment.viewModel.hasLoaded) {
                adjustHeadlineHeight()
            } else {
                this@ArticleFragment.viewModel.hasLoaded = true

                // CHANGING transitions animate size changes of children, so the later switch to
                // wrap content is animated rather than abrupt.
                rootLayout.layoutTransition =
                    LayoutTransition().apply {
                        enableTransitionType(LayoutTransition.CHANGING)
                    }
                (headlineLayout.root as ConstraintLayout).layoutTransition = LayoutTransition()
                    .apply {
                        enableTransitionType(LayoutTransition.CHANGING)
                    }
                headlineLayout.root.layoutParams.apply {
                    val statusBarHeight =
                        resources.getDimensionPixelSize(R.dimen.status_bar_height)
                    val navigationBarHeight =
                        resources.getDimensionPixelSize(R.dimen.navigation_bar_height)
                    // Example: 2400 px screen, 72 px status bar, 144 px navigation bar gives 2184
                    // px.
                    val availableScreenSpace =
                        resources.displayMetrics.heightPixels - statusBarHeight - navigationBarHeight
                    // Zero means no initial height was passed, so the headline fills the available
                    // space.
                    height = if (navArgs.viewInitialHeight == 0) {
                        availableScreenSpace
                    } else {
                        navArgs.viewInitialHeight
                    }
                    // Reassigning the params makes the view apply the new height.
                    headlineLayout.root.layoutParams = this
                }
            }
            injectCloseButtonMenuProvider()
            // Closing returns to loadingFragment, keeping it on the back stack.
            setClickListener(viewLifecycleOwner) { findNavController().popBackStack(R.id.loadingFragment, false) }

            imagesGalleryAdapter = ImagesGalleryAdapter {
                // If the gallery is not loaded yet nothing happens; an out-of-range index is
                // logged as "N/A" but still passed to the gallery screen.
                this@ArticleFragment.viewModel.imagesGallery.value?.medias?.let { medias ->
                    val mediaId = medias.getOrNull(it)?.mediaId ?: "N/A"
                    analytics.send(Event.PhotoGalleryClick("Photo Gallery Click", "GalleryMediaId" to mediaId))

                    findNavController().navigate(
                        ArticleFragmentDirections.actionToGalleryImagesFragment(
                            medias.toTypedArray(), it, createShareData()
                        )
                    )
                }
            }
            galleryImagesLayout.imagesList.adapter = imagesGalleryAdapter
            snapHelper.attachToRecyclerView(galleryImagesLayout.imagesList)

            videoGalleryLayout.thumbnailView.setOnClickListener(VideoPlayerClickListener(videoGalleryLayout, this@ArticleFragment))

            // Only a non-blank headline url is sent as the screen-name event.
            this@ArticleFragment.viewModel.screenName.observe(viewLifecycleOwner) { (headline) ->
                headline.url
                    .takeIf(String::isNotBlank)
                    ?.also(this@ArticleFragment.viewModel.screenNameEventSender::send)
            }

            shareButton.setOnClickListener { share(createShareData()) }

            viewLifecycleOwner.launchInLifecycle {
                // Every emitted error navigates to the error screen; collection stops with the
                // view lifecycle.
                this@ArticleFragment.viewModel.errorFlow.collectLatest {
                    findNavController().navigate(R.id.action_to_errorFragment)
                }
            }

            // The banner loads only when the loader has an ad request.
            interstitialAdLoader.adRequest?.let(adView::loadAd)
            // Each interstitial ad the loader emits is shown over the activity.
            interstitialAdLoader.load(requireContext()).observe(viewLifecycleOwner) { interstitialAd ->
                interstitialAd.show(requireActivity())
            }
        }
    }

    /**
     * Switches the headline to wrap its content, pushes the divider to the end side with bias 1
     * and hides the progress indicator.
     */
    private fun adjustHeadlineHeight() {
        binding.headlineLayout.root.layoutParams.apply {
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            binding.headlineLayout.root.layoutParams = this
        }
        binding.headlineLayout.dividerView.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).horizontalBias = 1f
            binding.headlineLayout.dividerView.layoutParams = this
        }
        binding.progressIndicator.isVisible = false
    }

    /**
     * Built from the current article's headline and url, so it reflects whatever article is loaded
     * at call time.
     */
    fun createShareData() =
        ShareData(viewModel.article.value.headline, viewModel.article.value.url)
}
