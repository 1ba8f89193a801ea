/*
 * Shows article images in a full-screen dark gallery that pages one image at a time. The
 * navigation arguments supply the starting index, the image list and the share data. An injected
 * factory turns the index and images into the view model, which the layout binds to. Once the view
 * exists, the fragment restyles the layout for a dark background, wires the share button and the
 * toolbar, and reports the screen name.
 */
package com.lorrifen.ui.gallery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.lorrifen.R
import com.lorrifen.core.ui.fragment.viewBinding
import com.lorrifen.databinding.LayoutGalleryImagesBinding
import com.lorrifen.ui.article.share
import com.lorrifen.ui.toolbar.ToolbarElement
import com.lorrifen.ui.toolbar.injectCloseButtonMenuProvider
import com.lorrifen.ui.toolbar.setMenuAndTitleVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.recyclerview.widget.PagerSnapHelper

@AndroidEntryPoint
class ImagesGalleryFragment : Hilt_ImagesGalleryFragment() {

	@Inject
	lateinit var viewModelFactory: ImagesGalleryViewModel.Factory

	private val binding by viewBinding(LayoutGalleryImagesBinding::bind)

	private val navArgs: ImagesGalleryFragmentArgs by navArgs()

	/**
	 * Created lazily on first access, so navArgs and the injected factory are read only then; the
	 * SavedStateHandle is ignored, and the view model always starts from navArgs.index and
	 * navArgs.images.
	 */
	private val viewModel: ImagesGalleryViewModel by viewModels {
		object : AbstractSavedStateViewModelFactory(this, arguments) {
			override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
				return viewModelFactory.create(navArgs.index, navArgs.images.toList()) as T
			}
		}
	}

	// Attached to the images list so that it snaps from one image to the next
	private val recyclerHelper = PagerSnapHelper()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		// Ties bound layout expressions to the view's lifecycle rather than the fragment's, so
		// they stop observing when the view is destroyed.
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel

		// The adapter's item callback is empty, so tapping an image does nothing here.
		binding.imagesList.adapter = ImagesGalleryAdapter { }
		recyclerHelper.attachToRecyclerView(binding.imagesList)

		val backgroundColor = ContextCompat.getColor(requireContext(), R.color.black_90)
		val textColor = ContextCompat.getColor(requireContext(), R.color.white)

		binding.root.setBackgroundColor(backgroundColor)
		binding.root.updateLayoutParams {
			height = ViewGroup.LayoutParams.MATCH_PARENT
		}
		// In a ConstraintLayout a height of 0 means the list is sized by its constraints, and the
		// top margin is cleared.
		binding.imagesList.updateLayoutParams<ConstraintLayout.LayoutParams> {
			height = 0
			topMargin = 0
		}
		binding.titleView.setTextColor(textColor)
		binding.counterView.setTextColor(textColor)
		binding.galleryIcon.setColorFilter(textColor)

		binding.shareImageButton.isVisible = true

		binding.shareImageButton.setOnClickListener { share(navArgs.shareData) }

		injectCloseButtonMenuProvider()

		setMenuAndTitleVisibility(*ToolbarElement.values())

		// Runs on every view creation, so returning to this fragment sends the screen name again.
		viewModel.screenNameSender.send("Gallery")
	}
}
