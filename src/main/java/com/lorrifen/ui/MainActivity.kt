/*
 * Hosts the app's navigation graph, side drawer, toolbar and in-app notification banner, and sends
 * deep links, push notifications and menu taps to article, web page or category screens. onCreate
 * must run first: it assigns navController, appBarConfiguration and the handlers the other methods
 * use, and it binds the drawer list and toolbar title to the view model's flows. A one-shot
 * destination listener waits until the loading screen is first shown, then starts offline
 * monitoring, push handlers and app-open ads, and processes the launch intent. Every article
 * request passes through openArticle, which validates it and navigates only once the activity is
 * resumed.
 */
package com.lorrifen.ui

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.lorrifen.R
import com.lorrifen.ads.AdvertisingIdProvider
import com.lorrifen.ads.AppOpenAdLoader
import com.lorrifen.core.analytics.Analytics
import com.lorrifen.core.analytics.Event
import com.lorrifen.core.network.NetworkStatus
import com.lorrifen.core.ui.fragment.launchWithLifecycle
import com.lorrifen.databinding.ActivityMainBinding
import com.lorrifen.ui.drawer.MenuEntry
import com.lorrifen.ui.drawer.MenuOptionsAdapter
import com.lorrifen.ui.error.OfflineFragmentDirections
import com.lorrifen.ui.feed.NewsFeedFragmentDirections
import com.lorrifen.ui.notification.NotificationViewHandler
import com.lorrifen.ui.quiz.CategoriesQuizFragmentDirections
import com.lorrifen.ui.splash.SplashFragmentDirections
import com.lorrifen.ui.toolbar.ToolbarActionsHandler
import com.lorrifen.ui.toolbar.ToolbarElement
import com.lorrifen.ui.webview.WebViewFragmentDirections
import com.lorrifen.ui.webview.WebViewNotSupportedException
import com.onesignal.OSNotificationAction
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Inflated on first access without synchronization, so it must only be touched from the main
     * thread; setContentView in onCreate is the first use.
     */
    val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    private val viewModel: MainViewModel by viewModels()

    /**
     * Both are assigned in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var appOpenAdLoader: AppOpenAdLoader

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var advertisingIdProvider: AdvertisingIdProvider

    /**
     * Built in onCreate with openArticle as its tap callback, so banner taps follow the same
     * checks as deep links.
     */
    lateinit var notificationViewHandler: NotificationViewHandler

    /**
     * Set once in onCreate; the flow collectors read it through let, so they do nothing while it
     * is null.
     */
    var menuOptionsAdapter: MenuOptionsAdapter? = null

    lateinit var toolbarActionsHandler: ToolbarActionsHandler

    /**
     * A destination counts as top level if it or an enclosing graph is listed in
     * topLevelDestinations, but a graph only counts when the current destination is that graph's
     * start destination. For example, on loadingFragment the drawer opens, while on an article
     * screen the controller pops back.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = navController
        val appBarConfiguration = appBarConfiguration

        val currentDestination = navController.currentDestination
        val openableLayout = appBarConfiguration.openableLayout

        if (openableLayout != null && currentDestination != null) {
            // On a top-level destination the drawer is opened instead of navigating up
            val isTopLevelDestination = currentDestination.hierarchy.any { destination ->
                appBarConfiguration.topLevelDestinations.contains(destination.id) &&
                    (destination !is NavGraph || currentDestination.id == destination.findStartDestination().id)
            }
            if (isTopLevelDestination) {
                openableLayout.open()
                return true
            }
        }

        // Elvis binds tighter than ||, so this reads as navigateUp, then the fallback listener
        // (false when there is none), then super, stopping at the first true.
        return navController.navigateUp()
                || appBarConfiguration.fallbackOnNavigateUpListener?.onNavigateUp() ?: false
                || super.onSupportNavigateUp()
    }

    /**
     * Only ACTION_VIEW intents are handled, and the second path segment is taken as the article
     * id: a path /a/12345 gives "12345". A null intent, null data or a shorter path is ignored
     * without any message.
     */
    fun handleIntent(intent: Intent?) {
        intent ?: return
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                Timber.d("handleIntent: ${intent.data}")
                val data = intent.data ?: return
                val articleId = data.pathSegments.getOrNull(1) ?: return
                openArticle(articleId)
            }
        }
    }

    /**
     * The link opens in an external app unless the open_link_in_app preference is on or an action
     * button was tapped. In those cases the full URL goes to openArticle, which reads the id from
     * it.
     */
    private fun onNotificationOpened(link: String, action: Boolean) {
        Timber.d("onNotificationOpened: $link")
        if (!preferences.getBoolean("open_link_in_app", false) && !action) {
            openExternalUrl(link)
        } else {
            openArticle(link)
        }
    }

    /**
     * The listener removes itself on the first arrival at loadingFragment, so the setup below runs
     * once per activity instance. Handling the launch intent here means navigateToArticle can pop
     * back to a loadingFragment that is already on the back stack.
     */
    inner class DelayedIntentHandler : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            if (destination.id == R.id.loadingFragment) {
                // Collected until the activity is destroyed; every false emission opens the
                // offline screen.
                networkStatus.isConnected
                    .filterNot { it }
                    .onEach { showOfflineDialog() }
                    .launchIn(lifecycleScope)
                // Notifications without a launchURL are ignored. ActionTaken means one of the
                // notification's buttons was tapped rather than its body.
                OneSignal.setNotificationOpenedHandler { result ->
                    result.notification.launchURL?.let { link ->
                        onNotificationOpened(
                            link,
                            result.action.type == OSNotificationAction.ActionType.ActionTaken
                        )
                    }
                }
                OneSignal.setNotificationWillShowInForegroundHandler { event ->
                    val notification = event.notification
                    // Completing with null tells the OneSignal SDK not to show the notification
                    // itself, so only the in-app banner appears.
                    event.complete(null)
                    showRemoteNotification(
                        notification.title.orEmpty(),
                        notification.body.orEmpty(),
                        notification.launchURL.orEmpty()
                    )
                }
                // The first-run key defaults to true, so when it is missing no ad observer is
                // added; show_ads must also be true.
                if (!preferences.getBoolean("IsFirstTime_Key", true)) {
                    if (preferences.getBoolean("show_ads", true)) {
                        lifecycle.addObserver(AppOpenAdLoader.LifecycleObserver(this@MainActivity, appOpenAdLoader))
                    }
                }
                controller.removeOnDestinationChangedListener(this)

                // This is the activity's current intent, normally the one that launched it.
                handleIntent(intent)
            }
        }
    }

    private fun showOfflineDialog() {
        lifecycleScope.launch {
            // withResumed holds the navigation until the activity is resumed, so it never runs
            // while the activity is paused or stopped.
            lifecycle.withResumed {
                navController.navigate(
                    OfflineFragmentDirections.actionToOffline(),
                )
            }
        }
    }

    private fun showRemoteNotification(
        title: String,
        body: String,
        link: String
    ) {
        lifecycleScope.launch {
            lifecycle.withResumed {
                // Banners are queued only while the activity is resumed, so the handler never
                // works on a hidden layout.
                notificationViewHandler.enqueue(title, body, link)
            }
        }
    }

    fun openArticle(
        articleId: String
    ) {
        if (!this.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW) || runCatching {
                CookieManager.getInstance()
            }.isFailure) {
            return
        }

        // An empty set of available networks means the device is offline, and the request is
        // dropped.
        if (networkStatus.availableNetworks.value.isEmpty()) return

        val articleLongId = articleId.toLongOrNull() ?: run {
            val path = articleId.toHttpUrlOrNull()?.pathSegments

            path?.getOrNull(1)?.toLongOrNull()
        } ?: return

        lifecycleScope.launch {
            lifecycle.withResumed {
                navigateToArticle(this@MainActivity, articleLongId)
            }
        }
    }

    /**
     * From the splash screen it first moves to home; otherwise it pops back to loadingFragment and
     * keeps it. The article is then pushed on top, so back returns to the feed.
     */
    private fun navigateToArticle(
        activity: MainActivity,
        articleLongId: Long
    ) {
        val controller = activity.navController
        // Check if currently on splash fragment
        if (controller.currentDestination?.id == R.id.splashFragment) {
            controller.navigate(SplashFragmentDirections.home())
        } else {
            controller.popBackStack(R.id.loadingFragment, inclusive = false)
        }
        controller.navigate(
            NewsFeedFragmentDirections.actionToArticle(articleLongId)
        )
    }

    fun openExternalUrl(url: String) {
        val uri = Uri.parse(url) ?: return
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If no app can handle the intent, the failure is swallowed and nothing opens.
        runCatching {
            startActivity(intent)
        }
    }

    /**
     * Elements are only ever shown here; anything missing from the list keeps its current state.
     */
    fun applyToolbarElements(elements: List<ToolbarElement>) {
        if (elements.contains(ToolbarElement.TITLE)) {
            binding.toolbarTitle.isVisible = true
        }
        if (elements.contains(ToolbarElement.MENU_DRAWER)) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_menu)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)

        // False asks for light status-bar icons, suited to a dark bar behind the edge-to-edge
        // layout.
        windowInsetsController.isAppearanceLightStatusBars = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content is drawn behind the system bars; this is set before super.onCreate.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Created before any listener is registered, so showRemoteNotification never finds it
        // unset.
        notificationViewHandler =
            NotificationViewHandler(binding.notificationLayout, lifecycleScope, ::openArticle)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Splash and loading are top level with the drawer as the openable layout, so the
        // navigation icon there opens the drawer.
        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.splashFragment, R.id.loadingFragment),
            binding.drawerLayout
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Sending clicks through onSupportNavigateUp lets the same icon open the drawer or go
        // back, depending on the destination.
        binding.toolbar.setNavigationOnClickListener {
            onSupportNavigateUp()
        }

        // At startup every toolbar element is applied, so the title and the menu icon both show.
        applyToolbarElements(ToolbarElement.values().toList())
        toolbarActionsHandler = ToolbarActionsHandler(binding.toolbarTitle)

        binding.mainMenu.apply {
            // On phones the menu panel is widened to the full screen width; tablets keep the width
            // from the layout.
            if (!resources.getBoolean(R.bool.is_tablet)) {
                root.layoutParams = root.layoutParams.also {
                    it.width = resources.displayMetrics.widthPixels
                }
            }
            btnPremium.setOnClickListener {
                // The button sits inside the drawer, so while the drawer is open this back press
                // reaches the drawer callback and closes it.
                onBackPressedDispatcher.onBackPressed()
            }

            // The callback starts disabled. The drawer listener turns it on only while the drawer
            // is open, so back closes an open drawer and otherwise behaves as usual.
            val onBackPressedCallback = object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    binding.drawerLayout.closeDrawers()
                }
            }

            onBackPressedDispatcher.addCallback(this@MainActivity, onBackPressedCallback)
            binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                }

                override fun onDrawerOpened(drawerView: View) {
                    onBackPressedCallback.isEnabled = true
                }

                override fun onDrawerClosed(drawerView: View) {
                    onBackPressedCallback.isEnabled = false
                }

                override fun onDrawerStateChanged(newState: Int) {}
            })
            val adapter = MenuOptionsAdapter(this@MainActivity) { onMenuEntryClicked(it) }
            menuOptionsAdapter = adapter
            rvMenuOptions.adapter = adapter
            menuText.isLongClickable = false
            viewModel.categoriesState
                .onEach { categories ->
                    menuOptionsAdapter?.let { optionsAdapter ->
                        // Categories first, then a spacer, then the fixed entries
                        optionsAdapter.visibleItems =
                            categories.map(MenuEntry::CategoryMenuEntry) + MenuEntry.Space.INSTANCE + optionsAdapter.items
                        optionsAdapter.notifyDataSetChanged()
                    }
                }
                .launchIn(lifecycleScope)
            // A null category or an unknown slug falls back to the logo image.
            viewModel.selectedCategory
                .onEach { category ->
                    binding.toolbarTitle.setImageResource(
                        when (category?.slug) {
                            "esporte" -> R.drawable.esportes
                            "brasil" -> R.drawable.brasil
                            "justica" -> R.drawable.justica
                            "lifestyle" -> R.drawable.lifestyle
                            "fama" -> R.drawable.fama
                            "pais" -> R.drawable.pais
                            "tech" -> R.drawable.tech
                            "mundo" -> R.drawable.mundo
                            "politica" -> R.drawable.politica
                            "economia" -> R.drawable.economia
                            "desporto" -> R.drawable.desporto
                            "cultura" -> R.drawable.cultura
                            else -> R.drawable.logo
                        }
                    )
                }
                .launchIn(lifecycleScope)
        }
        // The dialog only informs the user. Setup continues afterwards, with cookies only where a
        // cookie manager can be had.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
            androidx.appcompat.app.AlertDialog.Builder(this, R.style.PopupTheme)
                .setTitle(R.string.no_webview)
                .show()
            // The missing WebView is only logged at debug level; it is not thrown.
            Timber.d(WebViewNotSupportedException())
        } else if (runCatching {
                CookieManager.getInstance()
            }.isFailure) {
            androidx.appcompat.app.AlertDialog.Builder(this, R.style.PopupTheme)
                .setTitle(R.string.no_webview)
                .show()
            Timber.d(WebViewNotSupportedException())
        }

        // Wrapped because getInstance can fail, as the checks above show.
        runCatching { CookieManager.getInstance().setAcceptCookie(true) }
        // Registered after navController is set; this listener runs the deferred setup above.
        navController.addOnDestinationChangedListener(DelayedIntentHandler())

        launchWithLifecycle {
            // Tied to the activity's lifecycle, so the update is cancelled if the activity goes
            // away.
            advertisingIdProvider.update()
        }
    }

    private fun onMenuEntryClicked(entry: MenuEntry) {
        // The drawer is closed for every entry, including the spacer.
        binding.drawerLayout.closeDrawers()
        when (entry) {
            is MenuEntry.CategoryMenuEntry -> {
                analytics.send(
                    Event.SideBarMenuClick(entry.category.slug)
                )
                // Going back to the feed keeps loadingFragment. Setting the category then updates
                // the drawer-driven content and the toolbar image through the flows above.
                navController.popBackStack(R.id.loadingFragment, inclusive = false)
                viewModel.selectedCategory.value = entry.category
            }

            is MenuEntry.ContentMenuEntry -> {
                // This is the same WebView check as openArticle; without support the tap does
                // nothing and nothing is sent to analytics.
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
                    && runCatching { CookieManager.getInstance() }.isSuccess) {
                    analytics.send(
                        Event.PageNavigation(
                            entry.name,
                            entry.url,
                        )
                    )
                    navController.navigate(
                        WebViewFragmentDirections.actionToWebViewFragment(
                            url = entry.url,
                            cache = entry.cache,
                        )
                    )
                }
            }

            is MenuEntry.Buttons -> {
                when (entry) {
                    is MenuEntry.Buttons.Facebook -> {
                        openExternalUrl(getString(R.string.facebook_url))
                    }

                    is MenuEntry.Buttons.Twitter -> {
                        openExternalUrl(getString(R.string.twitter_url))
                    }

                    is MenuEntry.Buttons.Instagram -> {
                        openExternalUrl(getString(R.string.instagram_url))
                    }

                    is MenuEntry.Buttons.Settings -> {
                        analytics.send(Event.PreferencesNavigation.INSTANCE)
                        // Settings are opened through an action defined on the quiz destinations.
                        navController.navigate(CategoriesQuizFragmentDirections.actionToSettings())
                    }

                    else -> {
                    }
                }
            }

            // The spacer row does nothing when tapped.
            MenuEntry.Space.INSTANCE -> {
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent goes straight to handleIntent; setIntent is not called, so getIntent
        // still returns the launching intent.
        handleIntent(intent)
    }
}
