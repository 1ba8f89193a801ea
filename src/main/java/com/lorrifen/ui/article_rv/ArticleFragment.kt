/*
 * Shows an article as a RecyclerView of elements from ArticleViewModel and wires the adapter's
 * callbacks to gallery and video navigation, sharing and a navigation hook. onViewCreated binds
 * the view model into the layout, builds the adapter, tunes view caching, reports the screen name
 * whenever the first item is a headline, and starts banner and interstitial ads. Observers use
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.lorrifen.ui.article_rv

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrifen.R
import com.lorrifen.ads.InterstitialAdLoader
import com.lorrifen.core.analytics.Analytics
import com.lorrifen.core.ui.fragment.viewBinding
import com.lorrifen.databinding.FragmentArticleRvBinding
import com.lorrifen.ui.article.ShareData
import com.lorrifen.ui.article.ArticleNavigationHookKt
import com.lorrifen.ui.article.share
import com.lorrifen.ui.toolbar.injectCloseButtonMenuProvider
import com.lorrifen.ui.toolbar.setClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ArticleFragment: Hilt_ArticleFragment() {

    private val viewModel by viewModels<ArticleViewModel>()

    /**
     * Obtained through viewModels, so the same loader instance survives configuration changes for
     * this fragment.
     */
    private val adLoader by viewModels<InterstitialAdLoader>()

    @Inject
    lateinit var analytics: Analytics

    private val binding by viewBinding { view ->
        FragmentArticleRvBinding.bind(view)
    }

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ArticleAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel

        // Uses the view lifecycle, not the fragment's, so layout bindings stop updating once the
        // view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)

        setClickListener(viewLifecycleOwner) {
            // Pops back to the feed; false keeps that destination on the stack.
            findNavController().popBackStack(R.id.loadingFragment, false)
        }

        injectCloseButtonMenuProvider()

        val itemHeight = resources.getDimension(R.dimen.tablet_with).toInt()

        // The four lambdas, in order, open the image gallery, open the video gallery, share text
        // with a URL, and pass callbacks to the navigation hook.
        adapter = ArticleAdapter(
            viewLifecycleOwner,
            itemHeight,
            analytics,
            { images, index, shareData ->
                val galleryImages = images.toTypedArray()

                // The images list is converted to an array on the line above for this generated
                // navigation action.
                val action = ArticleFragmentDirections.actionToGalleryImagesFragment(galleryImages, index, shareData)

                findNavController().navigate(action)
            },
            { media, imageKey, shareData ->
                findNavController().navigate(
                    ArticleFragmentDirections.actionToVideoGalleryFragment(
                        media, imageKey, shareData
                    )
                )
            },
            { text, url ->
                share(
                    ShareData(
                        text,
                        url
                    )
                )
            },
            { callback ->
                ArticleNavigationHookKt.handleCallback(this, callback)
            }
        )

        binding.recyclerView.adapter = adapter

        // Prefetch is set only when the layout manager is a LinearLayoutManager; any other manager
        // is left unchanged.
        binding.recyclerView.also { recyclerView ->

            (recyclerView.layoutManager as? LinearLayoutManager)?.also { layoutManager ->
                layoutManager.initialPrefetchItemCount = 10
            }

            // Keeps up to 10 off-screen item views that can be reattached without rebinding.
            recyclerView.setItemViewCacheSize(10)

            // maximum recycled views kept per adapter view type
            recyclerView.recycledViewPool.also {
                // View type 5 keeps up to 10 recycled views; every other listed type keeps 1.
                it.setMaxRecycledViews(1, 1)
                it.setMaxRecycledViews(2, 1)
                it.setMaxRecycledViews(6, 1)
                it.setMaxRecycledViews(7, 1)
                it.setMaxRecycledViews(3, 1)
                it.setMaxRecycledViews(4, 1)
                it.setMaxRecycledViews(5, 10)
            }
        }

        // send the screen name for each headline element
        viewModel.items
            .mapNotNull { it.firstOrNull() }
            .filterIsInstance<ArticleElements.HeadlineUI>()
            .onEach { ui ->
                viewModel.screenNameEventSender.send(ui.headline.url)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The banner loads only when the loader has a non-null request.
        adLoader.adRequest?.also {
            binding.adView.loadAd(it)
        }

        // Each value the LiveData emits is shown on the host activity.
        adLoader.load(requireContext()).observe(viewLifecycleOwner) {
            it.show(requireActivity())
        }

    }

}
