/*
 * Tests the repositories, API classes, caches and network status against a real local HTTP server
 * instead of mocks. Each test gets its own temp copy of the stub data, so it can rewrite files
 * without touching the shared originals, and NewsServer.requests records the traffic, so tests can
 * assert which paths and headers were sent. Helpers build a fresh NewsClient, a Room database
 * named cache, and the request paths with their query strings cut off.
 */
package com.lorrifen.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorrifen.ads.AdvertisingIdProvider
import com.lorrifen.core.cache.InMemoryCache
import com.lorrifen.core.cache.PersistentCache
import com.lorrifen.core.cache.TemporalCache
import com.lorrifen.core.cache.db.CacheDataDatabase
import com.lorrifen.core.network.NetworkStatus
import com.lorrifen.core.network.NewsClient
import com.lorrifen.core.network.NewsQuizApi
import com.lorrifen.di.AppModule_JsonFactory
import com.lorrifen.onesignal.OneSignalQuizStorage
import com.onesignal.OneSignal
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newsserver.NewsServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.time.LocalDateTime

/**
 * The data layer through the real classes against the news server stand-in, started here on a copy
 * of its data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = context.getSharedPreferences("com.lorrifen.pt_preferences", Context.MODE_PRIVATE)
    private val json = AppModule_JsonFactory.json()
    private lateinit var data: Path
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        data = Files.createTempDirectory("news-data")
        // Only plain files are copied; the !! fails at once when the stub directory is missing
        // from the working directory.
        File("stubs/news-server/data").listFiles()!!.filter { it.isFile }.forEach { Files.copy(it.toPath(), data.resolve(it.name)) }
        server = NewsServer.start(0, data, false)
        System.setProperty("lorrifen.newsBaseUrl", "http://127.0.0.1:${server.address.port}/v2")
        // Cleared after start, so the list holds only this test's requests.
        NewsServer.requests.clear()
    }

    @After
    fun stopServer() {
        server.stop(0)
        // Cleared so the property does not outlive this test's server.
        System.clearProperty("lorrifen.newsBaseUrl")
    }

    /**
     * A fresh client per call, reading any advertising id from the same preferences file.
     */
    private fun newsClient() = NewsClient(AdvertisingIdProvider(context, preferences, Dispatchers.IO), json)

    /**
     * The same file name each time, so a second build reopens what the first one wrote.
     */
    private fun database() = Room.databaseBuilder(context, CacheDataDatabase::class.java, "cache").build()

    /**
     * The second space-separated word of each entry is the path, with the query cut off: POST
     * /v2/article/1001/extra?... gives /v2/article/1001/extra.
     */
    private fun requestedPaths() = NewsServer.requests.map { it.split(" ")[1].substringBefore("?") }

    @Test
    fun categoriesAreSeededFromTheAssetRefreshedFromTheServerAndKeptInTheDatabase() = runBlocking(Dispatchers.IO) {
        // Unconfined: each repository's asset seeding has run when its constructor returns.
        val database = database()
        val repository = CategoriesRepository(context, json, newsClient(), PersistentCache(database), Dispatchers.Unconfined)
        // withTimeout fails the test after 10 s if the flow never emits, instead of hanging.
        val seeded = withTimeout(10_000) { repository.categories.first() }
        // The bundled asset holds these five categories in this order.
        assertEquals(listOf("ultima-hora", "desporto", "fama", "politica", "mundo"), seeded.map { it.slug })

        repository.fetchAndCacheResponse()
        // Waits past any earlier emission for the six-item list that the server returned.
        val refreshed = withTimeout(10_000) { repository.categories.first { it.size == 6 } }
        assertEquals("tech", refreshed[4].slug)
        assertEquals("#4f7f12", repository.categoryColors["desporto"])
        assertEquals("#2e53a8", repository.categoryColors["Tech"])
        // Closing and reopening the database proves the refreshed list was stored, not just held
        // in memory.
        database.close()

        val reopened = database()
        // The older asset doesn't replace the newer copy.
        val again = CategoriesRepository(context, json, newsClient(), PersistentCache(reopened), Dispatchers.Unconfined)
        // The new repository's first emission is the stored six-item list, equal to the refreshed
        // one.
        assertEquals(refreshed, withTimeout(10_000) { again.categories.first() })
        reopened.close()
    }

    @Test
    fun headlinesArePagedByTenAndLaterPagesAreCachedOnlyWithTheFirstPagesSnapshot() = runBlocking(Dispatchers.IO) {
        val database = database()
        val cache = PersistentCache(database)
        val repository = HeadlinesRepository(json, newsClient(), cache, Dispatchers.IO)
        // Offsets 0, 10 and 20 ask for three pages of ten; the category holds 26 articles, so the
        // last page has 6.
        val pages = listOf(0, 10, 20).map { repository.fetch(it, "ultima-hora") }
        assertEquals(listOf(10, 10, 6), pages.map { it.size })
        // Ids run from 1001 to 1026 with no gap or repeat across pages.
        assertEquals((1001L..1026L).toList(), pages.flatten().map { it.id })
        // Cache keys are the page URLs the client requests.
        val keys = listOf(0, 10, 20).map { NewsApiPath.forCategoryPage("ultima-hora", it).url }
        assertTrue(keys.all { cache.get(it) != null })

        // The server's snapshot changes: page 0 still comes from the one-minute cache, while a page
        // fetched anew no longer matches it, which purges every cached page of the category.
        val articles = data.resolve("articles.json")
        // Edits only the temp copy; the old text must match the stub exactly, or replace changes
        // nothing and the snapshot stays the same.
        Files.writeString(articles, Files.readString(articles).replace("\"updated_at\": \"2024-05-02 16:20:00\"", "\"updated_at\": \"2024-05-02 17:00:00\""))
        NewsServer.requests.clear()
        assertEquals(pages[0], repository.fetch(0, "ultima-hora"))
        // No request reached the server, so page 0 came from the cache.
        assertEquals(emptyList<String>(), NewsServer.requests)
        // Removing page 10's entry forces the next fetch of that page to go to the server.
        cache.remove(keys[1])
        repository.fetch(10, "ultima-hora")
        // The refetched page's new snapshot differs from page 0's, so all three keys are gone, the
        // one just fetched among them.
        assertTrue(keys.all { cache.get(it) == null })
        database.close()
    }

    @Test
    fun articleComesFromExtraOrElseFromThePlainPathAndStaysCached() = runBlocking(Dispatchers.IO) {
        // An in-memory cache keeps this test's articles off disk.
        val api = NewsApi(json, newsClient(), InMemoryCache(), Dispatchers.IO)
        // 1002 comes through the extra path with a two-image gallery and four related headlines.
        val withGallery = api.article(1002)
        assertEquals(2, withGallery.gallery.size)
        // Each related item is cast to Headline, so any other type fails the test.
        assertEquals(listOf(1001L, 1003L, 1004L, 1005L), withGallery.related.map { (it as com.lorrifen.models.Headline).id })
        // The cached copy is emitted, and not again while the server's is the same.
        assertEquals(listOf(withGallery), api.getArticle(1002).toList())

        // This server refuses "/extra" for 1026 with the error envelope; the plain path still answers.
        var extraRefused = false
        // The JDK server picks the longest matching context, so this one takes over just this path
        // from the stub's handling.
        server.createContext("/v2/article/1026/extra") { exchange ->
            extraRefused = true
            val body = """{"response": "error", "error": "No extra content"}""".toByteArray()
            // The refusal comes as HTTP 200 with an error body, so the client has to read the
            // envelope, not the status.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        NewsServer.requests.clear()
        // single fails unless the flow emits exactly one article.
        val plain = api.getArticle(1026).toList().single()
        assertEquals(1026L, plain.id)
        assertNull(plain.gallery)
        assertTrue(extraRefused)
        // Only the plain path appears because this handler does not log to NewsServer.requests;
        // extraRefused is what proves the extra call happened.
        assertEquals(listOf("/v2/article/1026"), requestedPaths())
    }

    @Test
    fun quizListsComeFromTheServerAndSavedChoicesFromPushTags() = runBlocking(Dispatchers.IO) {
        // Typed as the QuizApi interface, so only its contract is used.
        val api: QuizApi = NewsQuizApi(preferences, json, newsClient(), Dispatchers.IO)
        val quizzes = api.getQuizzes()
        assertEquals(6, quizzes.categories.size)
        assertEquals("atletico-ribeira", (quizzes.football[0] as com.lorrifen.models.Quiz).slug)
        // Fetching quizzes also stores a device id in preferences.
        assertNotNull(preferences.getString("Device_ID_Key", null))

        // Saved as the quiz screens save them: "True" when chosen, "" (which deletes the tag) when not.
        OneSignal.tags.clear()
        // An empty value deletes the tag, so fama is missing from the result.
        OneSignal.sendTags(JSONObject(mapOf("desporto" to "True", "fama" to "", "atletico-ribeira" to "True")))
        val storage: QuizStorage = OneSignalQuizStorage(json)
        // Only tags whose value is True come back, each mapped to true.
        assertEquals(mapOf("desporto" to true, "atletico-ribeira" to true), storage.getQuizzes())
    }

    @Test
    fun everyRequestCarriesTheTokenAndAnyCachedAdvertisingIdAndErrorBodiesThrow() = runBlocking(Dispatchers.IO) {
        val api = NewsApi(json, newsClient(), InMemoryCache(), Dispatchers.IO)
        // commit is synchronous, so the first request is built with no cached id.
        preferences.edit().remove("advertising_id").commit()
        api.article(1001)
        preferences.edit().putString("advertising_id", "ad-123").commit()
        // runCatching keeps the expected failure for inspection instead of ending the test.
        val error = runCatching { api.article(999) }.exceptionOrNull()
        assertTrue(error is IOException)
        assertEquals("Article 999 not found", error!!.message)
        // Both requests are POSTs to the extra path carrying the token; in the recorded line, -
        // marks an absent advertising id and ad-123 the cached one.
        assertEquals(
            listOf(
                "POST /v2/article/1001/extra?api_token=YOUR_API_TOKEN ob-user-id=-",
                "POST /v2/article/999/extra?api_token=YOUR_API_TOKEN ob-user-id=ad-123",
            ),
            NewsServer.requests,
        )
    }

    @Test
    fun temporalCacheDropsEntriesAtItsMaximumAge() {
        val base = InMemoryCache()
        base.put("key", "data", LocalDateTime.now())
        // Duration.ZERO makes any entry already too old, so the lookup misses.
        assertNull(TemporalCache(Duration.ZERO, base).get("key"))
        // The expired read also deleted the entry from the underlying cache.
        assertNull(base.get("key"))
    }

    @Test
    fun networkStatusFollowsTheSystemsNetworks() = runBlocking {
        val status = NetworkStatus(context)
        // Robolectric starts with one connected network.
        assertTrue(status.isConnected.first())
        val network = status.availableNetworks.value.single()
        val callbacks = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        // Losing it on every callback leaves no network, so isConnected turns false.
        callbacks.forEach { it.onLost(network) }
        assertFalse(status.isConnected.first())
        callbacks.forEach { it.onAvailable(network) }
        // After onAvailable, that same network is again the only one in the set.
        assertEquals(setOf(network), status.availableNetworks.value)
    }
}
