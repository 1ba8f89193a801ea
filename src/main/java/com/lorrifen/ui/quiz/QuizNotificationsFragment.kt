/*
 * Keeps viewModel.enabledState in step with whether push notifications can reach the device. That
 * means the Android 13+ POST_NOTIFICATIONS permission together with OneSignal's device push state.
 * When the state turns true on Android 13+ while the permission is missing, the fragment asks for
 * it. Both launchers write their outcome back into the same state. navigateNext leaves the flow by
 * popping back past the permissions destination.
 */
package com.lorrifen.ui.quiz

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrifen.R
import com.lorrifen.core.ui.fragment.launchInLifecycle
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class QuizNotificationsFragment : Hilt_QuizNotificationsFragment() {

    companion object {
        const val REQUEST_INDEX = 0
    }

    private val viewModel: QuizNotificationsViewModel by viewModels()

    override fun getViewModel(): QuizViewModel = viewModel

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // Takes the dialog's answer, not the push state. A denial sets the value back to false, so the
        // collector does not ask again.
        viewModel.enabledState.value = it
    }

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Rechecks the real state after the started activity returns, rather than reading its
        // result code.
        viewModel.enabledState.value = areNotificationsEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the state before collecting, so a value that is already true does not trigger a
        // prompt.
        viewModel.enabledState.value = areNotificationsEnabled()
        viewLifecycleOwner.launchInLifecycle {
            // Runs on each new value; e.g. switching to true on API 33 without the permission
            // opens the system dialog.
            viewModel.enabledState.collectLatest { checked ->
                if (checked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!areNotificationsEnabled()) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }
    }

    override fun navigateNext() {
        // Inclusive pop removes main_permissions itself as well as everything above it.
        findNavController().popBackStack(R.id.main_permissions, true)
    }

    private fun areNotificationsEnabled(): Boolean {
        // Below API 33 there is no runtime permission, so only the OneSignal state decides.
        return if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            false
        } else {
            val deviceState = OneSignal.getDeviceState()
            // A null device state counts as disabled.
            deviceState != null && !deviceState.isPushDisabled
        }
    }
}
