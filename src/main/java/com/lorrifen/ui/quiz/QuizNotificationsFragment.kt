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
import b5.b_2
import com.lorrifen.R
import com.lorrifen.core.ui.fragment.collectWhenStarted
import com.onesignal.OneSignal
import com.onesignal.l_2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class QuizNotificationsFragment : Hilt_QuizNotificationsFragment() {

    companion object {
        const val REQUEST_INDEX = 0
    }

    override val viewModel: QuizNotificationsViewModel by viewModels()

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // Re-reads the real state after the dialog. A denial sets the value back to false, so the
        // collector does not ask again.
        viewModel.enabledState.value = areNotificationsEnabled()
    }

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Rechecks on return from settings whatever the result code, since the user may have
        // changed the setting there.
        viewModel.enabledState.value = areNotificationsEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Syncs on every view creation so the switch reflects permission changes made outside the
        // app.
        viewModel.enabledState.value = areNotificationsEnabled()
        collectWhenStarted(viewLifecycleOwner) {
            viewModel.enabledState.collectLatest { checked ->
                if (checked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!areNotificationsEnabled()) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }
    }

    override fun navigateToPermissions() {
        findNavController().popBackStack(R.id.main_permissions, true)
    }

    private fun areNotificationsEnabled(): Boolean {
        return if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            false
        } else {
            // If OneSignal has no context yet, the device state is null and notifications count as
            // disabled.
            val appContext = OneSignal.b
            val deviceState = if (appContext == null) {
                l_2.f("OneSignal.initWithContext has not been called. Could not get OSDeviceState")
                null
            } else {
                b_2(
                    OneSignal.o(appContext),
                    OneSignal.m(OneSignal.b),
                    OneSignal.l(OneSignal.b),
                    OneSignal.n(OneSignal.b)
                )
            }
            deviceState != null && !deviceState.z
        }
    }
}
