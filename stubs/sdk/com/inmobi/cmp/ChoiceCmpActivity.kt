// Stand-in for the consent SDK's host activity: shows the US-privacy screen where that regulation applies, else the
// options screen, and closes when the screen goes away.
package com.inmobi.cmp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.usprivacy.ConsentDialogFragment
import consent.screen.ConsentFragment
import state.AppState

class ChoiceCmpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f.tag == SCREEN && !isChangingConfigurations) finish()
            }
        }, false)
        if (savedInstanceState == null) {
            val screen = if (AppState.viewModel?.consentState?.usRegulation == true) ConsentDialogFragment() else ConsentFragment()
            supportFragmentManager.beginTransaction().add(screen, SCREEN).commit()
        }
    }

    companion object {
        const val SCREEN = "cmp_screen"
    }
}
