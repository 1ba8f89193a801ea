/*
 * Shows an offline error screen built from string and drawable resources, and leaves it once the
 * injected network status reports a connection. The connectivity flow is collected only while the
 * view is at least started, and the screen navigates up on each true value.
 */
package com.lorrifen.ui.error

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorrifen.R
import com.lorrifen.core.network.NetworkStatus
import com.lorrifen.core.ui.fragment.viewBinding
import com.lorrifen.databinding.FragmentErrorBinding
import com.lorrifen.ui.toolbar.ToolbarElement
import com.lorrifen.ui.toolbar.setMenuAndTitleVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class OfflineFragment : Hilt_OfflineFragment() {

    @Inject
    lateinit var networkStatus: NetworkStatus

    private val binding: FragmentErrorBinding by viewBinding(FragmentErrorBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title string is the receiver of with, so this inside the block is the title passed
        // as the model's first argument.
        with(getString(R.string.offline_error_title)) {
            ErrorViewModel(
                this,
                R.drawable.error_offline,
                getString(R.string.offline_error_description),
                false
            )
        }.also { model ->
            binding.viewModel = model
        }
        setMenuAndTitleVisibility(ToolbarElement.MENU_DRAWER)

        // Filter drops false values so only a connected state navigates, and catch logs errors
        // from the flow.
        networkStatus.isConnected
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filter { it }
            .onEach { findNavController().navigateUp() }
            .catch { Timber.d(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, true) {
                // back presses are ignored while offline
            }
    }
}
