/*
 * Decides from the show_ads preference whether ads may load and, when they may, builds the
 * AdRequest used for the banner and for interstitial loads. load returns its LiveData at once and
 * fills it later from the load callback. Observers therefore get the ad only after it arrives, and
 * never when loading fails.
 */
package com.lorrifen.ads

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lorrifen.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * Ads of the article screens: the banner request, and interstitials loaded for the screen. Both
 * are off while "show_ads" is false.
 */
@HiltViewModel
class InterstitialAdLoader @Inject constructor(
    private val preferences: SharedPreferences,
) : ViewModel() {

    /**
     * Recomputed on every read, so a change to show_ads applies to the next request; a missing
     * preference counts as on.
     */
    val adRequest: AdRequest?
        get() = if (preferences.getBoolean("show_ads", true)) AdRequest.Builder().build() else null

    /** Emits the interstitial once it has loaded; nothing when ads are off or the load fails. */
    fun load(context: Context): LiveData<InterstitialAd> {
        val ads = MutableLiveData<InterstitialAd>()
        // With ads off, no load starts and the LiveData stays empty.
        val request = adRequest ?: return ads
        InterstitialAd.load(
            context,
            context.getString(R.string.interstitial_ad_unit_id),
            request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ads.value = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.e("Error loading interstitial ad: $error")
                }
            },
        )
        return ads
    }
}
