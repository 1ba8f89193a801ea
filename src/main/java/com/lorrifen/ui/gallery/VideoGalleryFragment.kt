/*
 * Displays a dark full-height gallery screen built from navigation arguments, with a share button
 * and a close-button toolbar. The arguments feed an assisted view-model factory, and the view
 * model's videoId decides whether a Dailymotion PlayerWebView is created and laid over the
 * playerContainer area. A private lifecycle observer relays view resume and pause to that player
 * and unregisters itself on destroy. Each view creation also sends the "Gallery" screen name.
 */
package com.lorrifen.ui.gallery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.navArgs
import com.dailymotion.android.player.sdk.PlayerWebView
import com.lorrifen.R
import com.lorrifen.core.analytics.Analytics
import com.lorrifen.core.analytics.Event
import com.lorrifen.core.ui.fragment.assistedViewModel
import com.lorrifen.core.ui.fragment.viewBinding
import com.lorrifen.databinding.LayoutVideoGalleryBinding
import com.lorrifen.ui.article.share
import com.lorrifen.ui.toolbar.ToolbarElement
import com.lorrifen.ui.toolbar.getActionBarSize
import com.lorrifen.ui.toolbar.injectCloseButtonMenuProvider
import com.lorrifen.ui.toolbar.setMenuAndTitleVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoGalleryFragment : Hilt_VideoGalleryFragment() {

    /**
     * Read only inside the viewModel delegate, so it must be injected before viewModel is first
     * touched in onViewCreated.
     */
    @Inject
    @Suppress("lateinit")
    lateinit var viewModelFactory: VideoGalleryViewModel.Factory

    @Inject
    @Suppress("lateinit")
    lateinit var analytics: Analytics

    private val binding by viewBinding(LayoutVideoGalleryBinding::bind)

    private val navArgs: VideoGalleryFragmentArgs by navArgs()

    /**
     * The view model is created lazily from the video and image navigation arguments on first
     * access.
     */
    private val viewModel: VideoGalleryViewModel by assistedViewModel {
        viewModelFactory.create(navArgs.video, navArgs.image)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        binding.run {
            val textColor = ContextCompat.getColor(requireContext(), R.color.otColorText)

            root.run {
                setBackgroundResource(R.color.noticiaColorChannelBackgroundDark)
                // Forces the root to fill its parent vertically, whatever height the layout file
                // declares.
                updateLayoutParams<ViewGroup.LayoutParams> { height = ViewGroup.LayoutParams.MATCH_PARENT }
            }

            thumbnailView.run {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // A height of 0 inside a ConstraintLayout means match-constraint. The top
                    // margin of one action-bar height keeps the thumbnail below the toolbar.
                    height = 0
                    topMargin = getActionBarSize()
                }
            }
            copyrightView.setTextColor(textColor)
            captionView.setTextColor(textColor)

            shareImageButton.isVisible = true
        }

        binding.shareImageButton.setOnClickListener {
            share(navArgs.shareData)
        }

        // The player is built only when the view model has a videoId. That value is used as
        // the video id to load and as the analytics media source.
        viewModel.videoId?.let {
            val player = PlayerWebView(requireContext())
            player.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.noticiaColorChannelBackgroundDark))
            // Both dimensions are match-constraint, so the player's size comes only from the
            // constraints below. It spans playerContainer vertically and the parent horizontally.
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
            layoutParams.apply {
                topToTop = R.id.playerContainer
                bottomToBottom = R.id.playerContainer
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            (binding.root as ViewGroup).addView(player, layoutParams)

            // The map key "video" carries the view model's id to the player.
            player.load(mapOf("video" to it))

            // The observer is bound to the view lifecycle, not the fragment's, so playback follows
            // the visible view.
            viewLifecycleOwner.lifecycle.addObserver(VideoPlayerLifecycleObserver(player, this@VideoGalleryFragment))

            // A request event is sent once per player creation, with the video id as the
            // MediaSource value.
            analytics.send(
                Event.VideoPlayerRequest(
                    "Video Player Request",
                    arrayOf(
                        "MediaSource" to it
                    )
                )
            )
        }

        injectCloseButtonMenuProvider()
        setMenuAndTitleVisibility(*ToolbarElement.values())

        viewModel.screenNameSender.send("Gallery")
    }

    /**
     * Holds the fragment only to reach its viewLifecycleOwner when it unregisters itself.
     */
    private class VideoPlayerLifecycleObserver(
        val player: PlayerWebView,
        val fragment: VideoGalleryFragment,
    ) : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            player.onResume()
        }

        /**
         * The player is paused before the superclass call, mirroring onResume, where it resumes
         * after.
         */
        override fun onPause(owner: LifecycleOwner) {
            player.onPause()
            super.onPause(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Unregisters from the same view lifecycle it was added to, so a recreated view never
            // keeps a stale observer.
            fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
            super.onDestroy(owner)
        }
    }
}
