/*
 * Shows the splash screen, then navigates home after two seconds. It loads an optional logo
 * through Glide and starts the background animation when the drawable is animated. While the
 * fragment is alive, the host activity's action bar stays hidden.
 */
package com.lorrifen.ui.splash

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.lorrifen.R
import com.lorrifen.core.ui.fragment.viewBinding
import com.lorrifen.databinding.FragmentSplashBinding
import com.lorrifen.ui.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : Fragment(R.layout.fragment_splash) {

    private val binding by viewBinding(FragmentSplashBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty logo string skips the load, so the view keeps its layout drawable.
        getString(R.string.splash_logo).takeIf { it.isNotEmpty() }
            ?.let(Glide.with(this)::load)
            ?.into(binding.logoView)
        binding.backgroundView.drawable.takeIf { it is AnimatedVectorDrawable }
            ?.let { it as AnimatedVectorDrawable }
            ?.start()
        lifecycleScope.launch {
            delay(2_000)
            // Navigation waits until the fragment is resumed, and lifecycleScope cancels it if the
            // fragment is destroyed first.
            withResumed {
                findNavController().navigate(SplashFragmentDirections.home())
            }
        }
        // Under any other host activity the action bar is left untouched.
        val mainActivity = activity as? MainActivity ?: return
        // Hide the toolbar while the splash is shown and bring it back afterwards.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The observer is added after creation, so the lifecycle replays this event at once
            // and the bar hides immediately.
            override fun onCreate(owner: LifecycleOwner) {
                mainActivity.supportActionBar?.hide()
            }

            // This runs when the fragment itself is destroyed, not just its view.
            override fun onDestroy(owner: LifecycleOwner) {
                mainActivity.supportActionBar?.show()
            }
        })
    }
}
