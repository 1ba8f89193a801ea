/*
 * Starts MainActivity from an article link against a local NewsServer on a port the OS picks. It
 * checks the WebView article, the RecyclerView article reached from it, the image and video
 * galleries, share and link handling. Tests move by tapping rows, then wait in idleUntil: it
 * advances Robolectric's clock in 100 ms steps until a condition holds or 10 s of real time pass,
 * and fails the test if the condition never holds. Setup writes the preferences and the base URL
 * property before any activity is built, and teardown stops the server and uproots Timber. The
 * Facebook embed test needs no activity: it calls the binding function on a bare WebView.
 */
package com.lorrifen.ui.article

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dailymotion.android.player.sdk.PlayerWebView
import com.lorrifen.App
import com.lorrifen.R
import com.lorrifen.databinding.FragmentArticleBinding
import com.lorrifen.databinding.FragmentArticleRvBinding
import com.lorrifen.databinding.ItemArticleBodyBinding
import com.lorrifen.databinding.LayoutGalleryImagesBinding
import com.lorrifen.databinding.LayoutVideoGalleryBinding
import com.lorrifen.ui.MainActivity
import com.lorrifen.ui.article_rv.ArticleElements
import com.lorrifen.ui.article_rv.ArticleAdapter
import com.lorrifen.ui.bindings.WebViewBindingsKt
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import java.time.Duration
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** The article screens, galleries and share, opened from the started app by an article link. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Both are lateinit: startServer sets server and open sets activity, so screenBinding can only
     * run after open.
     */
    private lateinit var server: HttpServer
    private lateinit var activity: MainActivity

    @Before
    fun startServer() {
        // Port 0 lets the server take a free port, which the next line reads back from its
        // address.
        server = NewsServer.start(0, Path.of("stubs/news-server/data"), false)
        System.setProperty("lorrifen.newsBaseUrl", "http://127.0.0.1:${server.address.port}/v2")
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        // commit writes synchronously, so the flags that skip the first-run quiz and ads are
        // stored before open builds the activity.
        app.getSharedPreferences("com.lorrifen.pt_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("IsFirstTime_Key", false).putBoolean("show_ads", false).commit()
    }

    @After
    fun stopServer() {
        server.stop(0)
        Timber.uprootAll()
    }

    /** Starts the app with an article link, as the README's start command does: the WebView article. */
    private fun open(id: Int): FragmentArticleBinding {
        // setClassName aims the intent at MainActivity explicitly; the article id is the second
        // segment of the path.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.newsportal.example/ultima-hora/$id/x"))
            .setClassName(app, MainActivity::class.java.name)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val binding = screenBinding<FragmentArticleBinding>()
        // Returns only once the list has rows, so callers can read its items straight away.
        idleUntil { binding.recyclerView.adapter!!.itemCount > 0 }
        return binding
    }

    /** The RecyclerView article's list, once its article has come. */
    private fun rvList(): RecyclerView {
        val list = screenBinding<FragmentArticleRvBinding>().recyclerView
        // Waits for the Body element, so headline, galleries and content have all been put in the
        // list.
        idleUntil { rvItems(list).any { it is ArticleElements.Body } }
        return list
    }

    /**
     * The list last submitted to ArticleAdapter; the tests inspect the elements rather than the
     * views.
     */
    private fun rvItems(list: RecyclerView) = (list.adapter as ArticleAdapter).currentList

    /** The binding of the screen on show, once the navigation to it has run. */
    private inline fun <reified T : ViewDataBinding> screenBinding(): T {
        // Looked up again on each call, because navigation replaces the fragment on show.
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment }
        // The reified T lets the check run against the real binding class. The screen before the
        // navigation, with a different binding, does not satisfy it, and neither does a fragment
        // whose view isn't made yet.
        idleUntil { screen()?.view?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } is T }
        return DataBindingUtil.getBinding(screen()!!.requireView())!!
    }

    /**
     * Runs seconds × 10 steps of 100 ms: 0.1 gives one step and 2 gives 20. A value below 0.1 runs
     * none.
     */
    private fun idle(seconds: Number) = repeat((seconds.toDouble() * 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Runs the main looper until the article's data has come from the stand-in server (some 10 s of real time at most). */
    private fun idleUntil(loaded: () -> Boolean) {
        // The deadline uses System.nanoTime, which is real time; idle only advances Robolectric's
        // clock.
        val deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (!loaded() && System.nanoTime() < deadline) idle(0.1)
        // Checks once more after the loop, so a timeout fails here instead of in a later
        // assertion.
        assertTrue(loaded())
    }

    private fun RecyclerView.clickRow(position: Int) {
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, so the row
        // is scrolled into view and given time first.
        scrollToPosition(position)
        idle(1)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Gives the navigation and the next screen's loading two seconds on the clock.
        idle(2)
    }

    /** A link tapped in the article's WebView, as the WebView hands it to its client. */
    private fun tapLink(webView: WebView, url: String) {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client must report the link as handled; otherwise the test fails here.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request))
    }

    @Test
    fun webViewArticleShowsTheArticleAndARelatedTapOpensIt() {
        val binding = open(1002)

        assertEquals(R.id.articleFragment, activity.navController.currentDestination?.id)
        assertEquals("Novo horário dos comboios entra em vigor", binding.headlineLayout.titleView.text.toString())
        // The article body goes in through loadDataWithBaseURL, so its HTML is read from the
        // shadow's last call.
        assertTrue(shadowOf(binding.contentWebView).lastLoadDataWithBaseURL.data.contains("<p>Novo horário dos comboios entra em vigor.</p>"))
        // The counter reads as 1-based position "de" total: the first of two images is "1 de 2".
        assertEquals("1 de 2", binding.galleryImagesLayout.counterView.text.toString())
        // The list is expected to hold four rows.
        assertEquals(4, binding.recyclerView.adapter!!.itemCount)

        // Row 0 is article 1001, which opens in the RecyclerView article screen.
        binding.recyclerView.clickRow(0)
        assertEquals(R.id.articleRvFragment, activity.navController.currentDestination?.id)
        assertEquals(1001L, activity.navController.currentBackStackEntry!!.arguments!!.getLong("articleId"))
    }

    @Test
    fun recyclerViewArticleShowsTheArticleAndARecommendedTapOpensIt() {
        open(1001).recyclerView.clickRow(0)
        val list = rvList()
        val items = rvItems(list)

        // The expected order is headline at 0, image gallery at 2 and body at 3; the assertions
        // cast by position, so a change in order fails them.
        assertEquals("Novo horário dos comboios entra em vigor", (items[0] as ArticleElements.HeadlineUI).headline.headline)
        assertEquals(2, (items[2] as ArticleElements.ImagesGallery).viewModel.medias.size)
        assertTrue((items[3] as ArticleElements.Body).content.contains("Novo horário"))
        assertEquals(4, items.count { it is ArticleElements.Recommended })

        // The last row is a Recommended element, and its headline id should become the new
        // articleId.
        list.clickRow(items.size - 1)
        assertEquals(R.id.articleRvFragment, activity.navController.currentDestination?.id)
        val last = items.last() as ArticleElements.Recommended
        assertEquals(last.headline.id, activity.navController.currentBackStackEntry!!.arguments!!.getLong("articleId"))
    }

    @Test
    fun imageGalleryShowsTheNextImageAndCounterAfterASwipe() {
        val article = open(1002)
        // Clicking the first image of the article's gallery opens the full-screen image gallery.
        article.galleryImagesLayout.imagesList.clickRow(0)
        assertEquals(R.id.imagesGalleryFragment, activity.navController.currentDestination?.id)
        val gallery = screenBinding<LayoutGalleryImagesBinding>()
        assertEquals("1 de 2", gallery.counterView.text.toString())

        // After the scroll settles, the counter and the title follow the second image.
        gallery.imagesList.smoothScrollToPosition(1)
        idle(2)
        assertEquals("2 de 2", gallery.counterView.text.toString())
        assertTrue(gallery.titleView.text.toString().startsWith("Pormenor"))

        // Settling halfway, with no image whole on screen, keeps the image counted.
        gallery.imagesList.scrollBy(-gallery.imagesList.width / 2, 0)
        gallery.viewModel.scrollListener.onScrollStateChanged(gallery.imagesList, RecyclerView.SCROLL_STATE_IDLE)
        idle(1)
        assertEquals("2 de 2", gallery.counterView.text.toString())
    }

    @Test
    fun videoGalleryHandsTheMediaIdToThePlayer() {
        val article = open(1003)
        // The thumbnail click opens the video gallery screen.
        article.videoGalleryLayout.thumbnailView.performClick()
        idle(2)
        assertEquals(R.id.videoGalleryFragment, activity.navController.currentDestination?.id)
        val root = screenBinding<LayoutVideoGalleryBinding>().root as android.view.ViewGroup
        // The player is the root's only PlayerWebView child; single() fails if there is none or
        // more than one.
        val player = (0 until root.childCount).map(root::getChildAt).filterIsInstance<PlayerWebView>().single()
        // The gallery item's media id should reach the player as its "video" parameter.
        assertEquals("x1003vid", player.loadedParams["video"])
    }

    @Test
    fun shareFiresAChooserWithTheTitleAndUrl() {
        // Share should start a chooser that wraps a text intent.
        open(1001).shareButton.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("Chuva forte fecha estradas no interior"))
        // The shared URL carries the slug from the server's data, not the "x" segment of the link
        // the test opened.
        assertTrue(text.contains("https://m.newsportal.example/ultima-hora/1001/chuva-forte-fecha-estradas-no-interior"))
    }

    @Test
    fun sameSiteLinkStaysInTheAppAndAnotherFiresAViewIntent() {
        val webView = open(1001).contentWebView
        // A link on the site's www host with another id stays in the app and opens that article in
        // the RecyclerView screen.
        tapLink(webView, "https://www.newsportal.example/ultima-hora/1003/x")
        val list = rvList()
        assertEquals(1003L, activity.navController.currentBackStackEntry!!.arguments!!.getLong("articleId"))

        // The RecyclerView article's body hands its links on in the same way.
        val body = rvItems(list).indexOfFirst { it is ArticleElements.Body }
        list.scrollToPosition(body)
        idle(1)
        // Cleared so that nextStartedActivity returns the intent from this tap and not an earlier
        // one.
        shadowOf(app).clearNextStartedActivities()
        // The body row's own WebView, found through its data binding, is tapped with a link to
        // another host.
        tapLink(DataBindingUtil.getBinding<ItemArticleBodyBinding>(list.findViewHolderForAdapterPosition(body)!!.itemView)!!.webView, "https://elsewhere.example/page")
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://elsewhere.example/page", view.dataString)
        // Handing the link out leaves navigation where it was.
        assertEquals(R.id.articleRvFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun facebookPostEmbedIsLoadedAsTheSdkPostMarkup() {
        // A bare WebView with no activity or fragment; loadArticleContent works on it alone.
        val webView = WebView(app)
        val embed = "<iframe src=\"https://www.facebook.com/plugins/post.php?width=500&href=https%3A%2F%2Fwww.facebook.com%2Fp%2F1\"></iframe>"
        // The iframe's URL-encoded href query becomes the decoded data-href, and its width of 500
        // becomes data-width. The paragraphs around it stay as they are, and the SDK script goes
        // just before the fb-post div.
        WebViewBindingsKt.loadArticleContent(webView, "<p>a</p>$embed<p>b</p>", "https://m.newsportal.example/x")
        assertEquals(
            "<p>a</p><script async defer src=\"https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v15.0\"></script>" +
                "<div class=\"fb-post\" data-href=\"https://www.facebook.com/p/1\" data-width=\"500\"></div><p>b</p>",
            shadowOf(webView).lastLoadDataWithBaseURL.data,
        )
    }
}
