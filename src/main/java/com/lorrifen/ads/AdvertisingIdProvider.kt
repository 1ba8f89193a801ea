/*
 * Reads the device advertising ID on the given dispatcher and saves it in shared preferences under
 * "advertising_id". It stores null instead when the user has limited ad tracking.
 */
package com.lorrifen.ads

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class AdvertisingIdProvider(
    private val context: Context,
    @JvmField val preferences: SharedPreferences,
    private val executor: CoroutineDispatcher,
) {

    /**
     * Any failure, such as Play services being unavailable, is swallowed and leaves the stored
     * value unchanged; apply() writes asynchronously.
     */
    suspend fun update() {
        runCatching {
            withContext(executor) {
                val advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).let {
                    if (it.isLimitAdTrackingEnabled) null else it.id
                }

                Timber.d("Advertising ID: $advertisingId")
                preferences.edit().putString("advertising_id", advertisingId).apply()
            }
        }
    }
}
