/*
 * Stubs the Play services advertising-id lookup with a settable shadow, then checks that
 * AdvertisingIdProvider keeps the id in preferences and that AdvertisingIdHeaderInjector sends it.
 * The test sets an Info, calls update, and reads both the stored preference and the header
 * recorded by a terminal interceptor that answers in place of the network.
 */
package com.lorrifen.ads

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Google Play services are not on a Robolectric device: this answers for them. */
@Implements(AdvertisingIdClient::class)
class ShadowAdvertisingIdClient {
    companion object {
        /**
         * Tests assign this before calling update; it starts as an empty id with tracking not
         * limited.
         */
        var info = AdvertisingIdClient.Info("", false)

        /**
         * Static and marked as an implementation, so Robolectric routes every call of the
         * library's static method here and ignores the context.
         */
        @JvmStatic
        @Implementation
        fun getAdvertisingIdInfo(context: Context) = info
    }
}

/**
 * The identifier package is instrumented so the shadow can replace a class outside the Android
 * framework.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowAdvertisingIdClient::class],
    instrumentedPackages = ["com.google.android.gms.ads.identifier"],
)
class AdvertisingIdTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = context.getSharedPreferences("com.lorrifen.pt_preferences", Context.MODE_PRIVATE)
    private val provider = AdvertisingIdProvider(context, preferences, Dispatchers.Unconfined)

    private fun sentHeader(): String? {
        var sent: Request? = null
        // Interceptors run in the order added: the injector edits the request first, then the
        // second records it and answers without any network.
        val client = OkHttpClient.Builder()
            .addInterceptor(AdvertisingIdHeaderInjector(provider))
            .addInterceptor { chain ->
                sent = chain.request()
                // A synthetic 200 response ends the chain, so no connection to localhost is ever
                // made.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
            .build()
        // close releases the response body; only the recorded request matters.
        client.newCall(Request.Builder().url("http://localhost/v2/categories").build()).execute().close()
        // Null when the injector added no ob-user-id header.
        return sent!!.header("ob-user-id")
    }

    @Test
    fun advertisingIdIsCachedAndSentAsHeaderUntilTrackingIsLimited() = runBlocking {
        ShadowAdvertisingIdClient.info = AdvertisingIdClient.Info("38400000-8cf0-11bd-b23e-10b96e40000d", false)
        provider.update()
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", preferences.getString("advertising_id", null))
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", sentHeader())

        // With tracking limited, the cached id must be removed and the header dropped.
        ShadowAdvertisingIdClient.info = AdvertisingIdClient.Info("00000000-0000-0000-0000-000000000000", true)
        provider.update()
        assertNull(preferences.getString("advertising_id", null))
        assertNull(sentHeader())
    }
}
