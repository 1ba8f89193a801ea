/*
 * Sets up logging, analytics, push messaging, the consent platform and the ads SDK at process
 * start, in that order. The consent part runs only when the configured code matches
 * AppState.pCodePattern. It then publishes the application, styles and fonts through
 * ServiceLocator. It builds each missing repository into ServiceLocator's fields, bundles them
 * into AppState.repositories and starts AppState. The ads SDK is initialized whether or not the
 * consent part ran.
 */
package com.lorrifen

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ProcessLifecycleOwner
import cmp.CmpRepository
import com.google.android.gms.ads.MobileAds
import com.inmobi.cmp.data.model.ChoiceStylesResources
import com.inmobi.cmp.data.model.ThemeMode
import com.lorrifen.ads.AdsConsentCallback
import com.lorrifen.core.analytics.Analytics
import com.lorrifen.core.log.CrashlyticsReportingTree
import com.onesignal.OneSignal
import data.Repositories
import style.FontSet
import support.ArrayHolder
import javax.inject.Inject
import locale.LocaleResolver
import locator.ActivityCallbacks
import locator.ServiceLocator
import logging.ErrorLogger
import mapper.GbcMapper
import network.Network
import observer.ActivityObserver
import provider.ResponseMapper
import repository.GeoIpRepository
import repository.GvlRepository
import state.AppState
import timber.log.Timber
import config.ConsentConfigHandler
import vendors.GoogleVendorsRepository

class App : Hilt_App() {

    /**
     * Filled by Hilt during super.onCreate(), so it may be read only after that call returns.
     */
    @Inject
    lateinit var analytics: Analytics

    override fun onCreate() {
        super.onCreate()

        // Planted first so that every later Timber call, including the MobileAds failure log, goes
        // through this tree.
        Timber.plant(CrashlyticsReportingTree())
        // The injected analytics object then receives process-wide lifecycle events, such as the
        // app moving to foreground or background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(analytics)

        // The first level governs logcat output and the second on-screen alerts, so OneSignal logs
        // verbosely but shows nothing visually.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.DEBUG, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        // Every ".debug" occurrence is removed, so "x.debug" becomes "x"; this literal contains
        // none and passes through unchanged.
        val packageName = "com.example.news".replace(".debug", "")
        // Only the theme mode and the day and night style resources are set; both font fields stay
        // null.
        val styles = ChoiceStylesResources(
            themeMode = ThemeMode.AUTO,
            styleId = R.raw.consent_style,
            styleIdNight = R.raw.consent_style_night
        )

        // Assigned before the code check, so AppState holds the callback and package id even when
        // the consent setup is skipped.
        AppState.callback = AdsConsentCallback.INSTANCE
        AppState.packageId = packageName

        // Only the second group of a matching code is used
        val matcher = AppState.pCodePattern.matcher("YOUR_CHOICE_PCODE")
        val pCode = if (matcher.matches()) matcher.group(2) else null
        // A null code logs an error and leaves validPCode null, which skips the whole consent
        // block; MobileAds is still initialized at the end.
        val validPCode = pCode ?: run {
            ErrorLogger.log(3, 0, null, 14)
            null
        }

        if (validPCode != null) {
            AppState.pCode = validPCode
            // Must be set before the requireApplication() calls below, which read it back from
            // ServiceLocator.
            ServiceLocator.application = this
            ServiceLocator.styles = styles

            // Each font is loaded only if its resource ID is set; with the styles built above both
            // are null, giving FontSet(null, null).
            val boldFont = styles.boldFont?.let {
                ResourcesCompat.getFont(ServiceLocator.requireApplication(), it)
            }
            val regularFont = styles.regularFont?.let {
                ResourcesCompat.getFont(ServiceLocator.requireApplication(), it)
            }
            ServiceLocator.fontSet = FontSet(boldFont, regularFont)

            // Repositories are created only once and then reused
            if (AppState.repositories == null) {
                // These three, plus network and textBundle, come straight from ServiceLocator
                // accessors; the other five are built here only when ServiceLocator has none yet.
                val storageHolder = ServiceLocator.storageHolder()
                val consentStore = ServiceLocator.consentStore()
                val appConfig = ServiceLocator.appConfig()

                // An instance already held by ServiceLocator is kept, so this setup never replaces
                // it; the same check guards each repository below.
                if (ServiceLocator.gvlRepository_ == null) {
                    ServiceLocator.gvlRepository_ = GvlRepository(
                        ServiceLocator.requireApplication(),
                        ServiceLocator.networkHolder(),
                        ServiceLocator.locale(),
                        ServiceLocator.storageHolder(),
                        ServiceLocator.consentProvider(),
                        LocaleResolver(2, ServiceLocator.locale())
                    )
                }
                val gvlRepository = ServiceLocator.gvlRepository_!!

                if (ServiceLocator.cmpRepository_ == null) {
                    ServiceLocator.cmpRepository_ = CmpRepository(
                        ServiceLocator.networkHolder(),
                        ServiceLocator.storageHolder(),
                        ServiceLocator.consentProvider(),
                        ConsentConfigHandler(17, ServiceLocator.requireApplication(), ServiceLocator.locale()),
                        21
                    )
                }
                val cmpRepository = ServiceLocator.cmpRepository_!!

                val network = ServiceLocator.network()
                val textBundle = ServiceLocator.textBundle()

                if (ServiceLocator.geoIPRepository_ == null) {
                    ServiceLocator.geoIPRepository_ = GeoIpRepository(
                        ServiceLocator.networkHolder(),
                        ServiceLocator.consentProvider(),
                        ResponseMapper(27)
                    )
                }
                val geoIpRepository = ServiceLocator.geoIPRepository_!!

                if (ServiceLocator.googleVendorsRepository_ == null) {
                    ServiceLocator.googleVendorsRepository_ = GoogleVendorsRepository(
                        ServiceLocator.networkHolder(),
                        ServiceLocator.storageHolder(),
                        ServiceLocator.consentProvider(),
                        ArrayHolder(6),
                        21
                    )
                }
                val googleVendorsRepository = ServiceLocator.googleVendorsRepository_!!

                if (ServiceLocator.gbcRepository == null) {
                    ServiceLocator.gbcRepository = Network(
                        ServiceLocator.locale(),
                        ServiceLocator.networkHolder(),
                        ServiceLocator.storageHolder(),
                        ServiceLocator.consentProvider(),
                        GbcMapper(),
                        22
                    )
                }
                val gbcRepository = ServiceLocator.gbcRepository!!

                // Arguments are positional, so their order must match the Repositories
                // constructor.
                AppState.repositories = Repositories(
                    storageHolder,
                    consentStore,
                    appConfig,
                    gvlRepository,
                    cmpRepository,
                    network,
                    textBundle,
                    geoIpRepository,
                    googleVendorsRepository,
                    gbcRepository
                )
                // Runs only on the pass that filled AppState.repositories; a later pass with
                // repositories already set skips it.
                AppState.start()
            }

            // Registered whenever the code is valid, even when the repositories already existed
            // and their setup was skipped.
            registerActivityLifecycleCallbacks(ActivityCallbacks(ActivityObserver(21)))
        }

        // Any exception from the ads SDK is caught and only logged at debug level, so it cannot
        // abort onCreate.
        runCatching { MobileAds.initialize(this) }
            .onFailure { Timber.d(it) }
    }
}
