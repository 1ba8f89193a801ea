package com.lorrifen.ui.debug

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.view.updateLayoutParams
import androidx.preference.Preference
import com.lorrifen.R
import com.lorrifen.ui.toolbar.ToolbarElement
import com.lorrifen.ui.toolbar.getActionBarSize
import com.lorrifen.ui.toolbar.injectCloseButtonMenuProvider
import com.lorrifen.ui.toolbar.setMenuAndTitleVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugPreferencesFragment : Hilt_DebugPreferencesFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the preference list below the action bar. The parent must give
        // FrameLayout.LayoutParams, or the cast in updateLayoutParams throws.
        view.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = getActionBarSize()
        }
        injectCloseButtonMenuProvider()
        setMenuAndTitleVisibility(*ToolbarElement.values())

        val resetAppStartClickListener = Preference.OnPreferenceClickListener {
            // Writes true under "IsFirstTime_Key", so the next start is a first start again. The
            // toast asks for a process restart with adb for the change to show.
            sharedPreferences.edit { putBoolean("IsFirstTime_Key", true) }
            Toast.makeText(
                requireContext(),
                "Please, do a process restart with adb: adb shell am kill com.lorrifen",
                Toast.LENGTH_LONG
            )
                .show()
            // Returning true marks the click as handled.
            true
        }
        // If the XML has no "reset_is_first_app_start" key, no listener is attached and nothing
        // fails.
        findPreference<Preference>("reset_is_first_app_start")?.onPreferenceClickListener =
            resetAppStartClickListener
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Inflates the screen and, for a non-null rootKey, shows the nested PreferenceScreen with that key
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }
}
