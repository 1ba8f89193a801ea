/*
 * Drives the started MainActivity under Robolectric against a local news HTTP server and checks
 * the category tabs and pages, one category's headline list, and the navigation drawer. Before
 * each test, startApp copies the server's data files, starts the server, points the app at it,
 * marks the first start as done, and waits until one tab per category exists. stopServer stops the
 * server and removes the property again. The helpers find the nav controller, the single
 * NewsFeedFragment, the tab strip and a category page by slug. waitFor alternates main-looper time
 * with real sleeps so replies from network threads can land.
 */
package com.lorrifen.ui.feed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrifen.R
import com.lorrifen.ui.MainActivity
import com.lorrifen.ui.custom.TabIndicatorLayout
import com.lorrifen.ui.feed.category.CategoryFeedFragment
import com.sun.net.httpserver.HttpServer
import newsserver.NewsServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The feed and the drawer from the started app, against the news server stand-in; a tall screen
 * shows the drawer's rows at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class FeedAndDrawerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: HttpServer
    private lateinit var activity: MainActivity
    /**
     * Parsed from the same JSON the server serves, so expected tab names, counts and order follow
     * the data's array instead of a fixed list.
     */
    private val categories = JSONObject(File("stubs/news-server/data/categories.json").readText())
        .getJSONArray("categories").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }

    @Before
    fun startApp() {
        // Each test gets a fresh temporary copy; only plain files are copied, so subdirectories of
        // the data folder are not served.
        val data = Files.createTempDirectory("news-data")
        File("stubs/news-server/data").listFiles()!!.filter { it.isFile }.forEach { Files.copy(it.toPath(), data.resolve(it.name)) }
        // Port 0 lets the OS pick a free port, which is read back from server.address.port on the
        // next line.
        server = NewsServer.start(0, data, false)
        // Set before the activity is built below, so the app's requests reach this server rather
        // than another host.
        System.setProperty("lorrifen.newsBaseUrl", "http://127.0.0.1:${server.address.port}/v2")
        // commit writes synchronously, so the flags are stored before the activity starts: with
        // IsFirstTime_Key false the feed is not redirected to the quiz.
        context.getSharedPreferences("com.lorrifen.pt_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("IsFirstTime_Key", false).putBoolean("show_ads", false).commit()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Three seconds of looper time let the splash screen pass before the tabs are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor { tabs().tabContainer.childCount == categories.size }
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("lorrifen.newsBaseUrl")
    }

    /** Runs the main looper until the condition holds, while the network threads answer. */
    private fun waitFor(condition: () -> Boolean) {
        // 1500 rounds of 20 ms looper time plus 10 ms sleep give up to 30 s of looper time before
        // failing; the condition is checked only after idling, so at least one round always runs.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * single() fails if there is no NewsFeedFragment or more than one.
     */
    private fun feed() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()

    private fun tabs() = activity.findViewById<TabIndicatorLayout>(R.id.tabs)

    /**
     * first() throws when no page for that slug has been created yet, for example one the pager
     * has not yet built.
     */
    private fun page(slug: String) = feed().childFragmentManager.fragments.filterIsInstance<CategoryFeedFragment>()
        .first { it.categorySlug == slug }

    @Test
    fun feedShowsATabAndAPagePerCategoryAndATabTapSelectsItsPageAndLogo() {
        // Compares tab labels in order with the category names, so a reordered or missing tab
        // fails.
        assertEquals(categories.map { it.getString("name") },
            (0 until tabs().tabContainer.childCount).map { (tabs().tabContainer.getChildAt(it) as TextView).text.toString() })
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        assertEquals(categories.size, pager.adapter!!.itemCount)

        // Cleared so the later check sees only events logged by the tab tap.
        FirebaseAnalytics.getInstance(context).loggedEvents.clear()
        // The third tab, index 2, whose page is expected to carry the slug "fama" from the data.
        tabs().tabContainer.getChildAt(2).performClick()
        waitFor { pager.currentItem == 2 }
        assertEquals("fama", page("fama").categorySlug)
        // The toolbar logo is checked through the drawable resource it was created from.
        assertEquals(R.drawable.fama, shadowOf(activity.binding.toolbarTitle.drawable).createdFromResId)
        assertTrue(FirebaseAnalytics.getInstance(context).loggedEvents.any { it.second.toString().contains("fama") })
    }

    @Test
    fun categoryPageShowsHeadlinesPagesOnScrollRefreshesOnPullAndOpensTheTappedArticle() {
        val page = page("ultima-hora")
        val list = page.requireView().findViewById<RecyclerView>(R.id.feed_list)
        waitFor { (list.adapter?.itemCount ?: 0) >= 10 }
        // The first load yields exactly 10 headlines, one page.
        assertEquals(10, list.adapter!!.itemCount)

        list.scrollToPosition(9)
        // Scrolling to the last loaded row, index 9, triggers the next page: 10 + 10 = 20 rows.
        waitFor { list.adapter!!.itemCount == 20 }

        // Cleared so the wait below only matches the request made by the refresh.
        NewsServer.requests.clear()
        val refresh = page.requireView() as SwipeRefreshLayout
        // Set true first so the wait can see it drop back to false once the refresh finishes.
        refresh.isRefreshing = true
        // The refresh listener is held in a private field, so it is read by reflection and called
        // directly as a pull gesture would.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // A refresh reloads from the start of the list, offset=0.
        waitFor { !refresh.isRefreshing && NewsServer.requests.any { it.contains("/category/ultima-hora?") && it.contains("offset=0") } }

        list.scrollToPosition(0)
        // The row has no view holder until a layout pass binds it after the scroll.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { navController().currentDestination?.id == R.id.articleFragment }
        // 1001 is the id of the first headline in the served data, passed as the article
        // destination's argument.
        assertEquals(1001L, navController().currentBackStackEntry!!.arguments!!.getLong("articleId"))
    }

    @Test
    fun drawerListsCategoriesAndPagesAndItsEntriesSelectNavigateOpenOutsideAndOpenSettings() {
        val toolbar = activity.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // The drawer slides in as it is drawn.
        waitFor { activity.binding.drawerLayout.run { computeScroll(); isDrawerOpen(GravityCompat.START) } }

        val menu = activity.findViewById<RecyclerView>(R.id.rv_menu_options)
        // Reads attached children only, which is why the tall screen qualifier matters: every row
        // must be laid out.
        val rows = (0 until menu.childCount).map { menu.getChildAt(it) }
        // Rows without a title_view give null, such as the image category row and the footer.
        val titles = rows.map { it.findViewById<TextView>(R.id.title_view)?.text?.toString() }
        // The categories (the one with id 102 drawn as an image), a spacer, the content pages, the footer.
        assertEquals(categories.take(5).map { it.getString("name") } + " ".repeat(10) + null +
            listOf("Estatuto editorial", "Propriedade intelectual", "Política de privacidade", "Ficha técnica", "Contactos", "Equipa") + null,
            titles)

        // Row 3 is the fourth category, so the pager is expected at index 3: drawer rows line up
        // with pager positions.
        rows[3].performClick()
        waitFor { activity.findViewById<ViewPager2>(R.id.pager).currentItem == 3 }

        rows[titles.indexOf("Equipa")].performClick()
        // Equipa opens the web view destination with a remote url and a bundled asset to fall back
        // on.
        waitFor { navController().currentDestination?.id == R.id.webViewFragment }
        val arguments = navController().currentBackStackEntry!!.arguments!!
        assertEquals(context.getString(R.string.settings_entry_team_url), arguments.getString("url"))
        assertEquals("file:///android_asset/team.html", arguments.getString("cache"))

        activity.findViewById<View>(R.id.button_facebook).performClick()
        // The social button starts an outside ACTION_VIEW intent instead of navigating inside the
        // app.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(context.getString(R.string.facebook_url), started.dataString)

        // The settings button leads to the quiz destination.
        activity.findViewById<View>(R.id.button_settings).performClick()
        waitFor { navController().currentDestination?.id == R.id.quizFragment }
    }
}
