/*
 * Decodes the server's JSON shapes into the models with the Json settings the app uses, and sends
 * models through a Parcel and back. The article, media and related builders put one response
 * together, so each test changes only the part it checks. Unknown keys are ignored, but a missing
 * required key fails the whole decode. The decoded Article also supplies the values for the Parcel
 * test.
 */
package com.lorrifen.models

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleJsonTest {
    // As di/AppModule builds it
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /**
     * A null id gives a JSON null media_id, and any other id gives a quoted string. Every key is
     * present, so deleting one shows whether it is required.
     */
    private fun media(type: String, id: String?, order: Int) = """{"gallery_title": "Gallery", "gallery_type": null,
        "media_type": "$type", "media_title": "Title $order", "media_description": null, "media_original_title": "orig.jpg",
        "media_copyright": "Agency", "media_id": ${id?.let { "\"$it\"" }}, "order": $order, "media_source": null, "jwp_id": null}"""

    /**
     * online_at has a fractional second: ".5" should decode to 500,000,000 nanoseconds.
     */
    private val related = """{"id": 8, "category": "Desporto", "headline": "Other", "tag": null, "image": "b.jpg",
        "type": "image", "online_at": "2024-05-01 09:00:05.5", "url": "https://news.example/desporto/8/other"}"""

    /**
     * Dates come to the second, to the minute and, in related, with a fraction, and all three
     * forms must parse.
     */
    private fun article(gallery: String) = """{"response": "ok", "cache": 60, "output": {"data_updated_at": "2024-05-01 13:45:10",
        "data": {"id": 7, "type": "video", "category": "Desporto", "tag": null, "headline": "Title", "subheadline": "Sub",
        "embed": true, "content": "<p>Body</p>", "url": "https://news.example/desporto/7/title", "image": null,
        "source": "Agency", "author": "Ana", "author_image": null, "created_at": "2024-05-01 13:45",
        "online_at": "2024-05-01 13:46", "updated_at": "2024-05-01 14:00:00", "unknown_key": 1,
        "gallery": [$gallery], "related": [$related]}}}"""

    @Test
    fun articleWithMediaDecodesFromTheServerShape() {
        val response = json.decodeFromString(NewsResponse.serializer(Article.serializer()),
            article(media("image", null, 1) + "," + media("video", "x8abc", 2)))
        assertEquals(LocalDateTime.of(2024, 5, 1, 13, 45, 10), response.output.dataUpdatedAt)
        val article = response.output.data
        assertEquals(ArticleType.VIDEO, article.type)
        // A minute-only date decodes with zero seconds.
        assertEquals(LocalDateTime.of(2024, 5, 1, 13, 45), article.createdAt)
        assertEquals(true, article.embed)
        assertNull(article.tag)
        // isLiveNews and cacheUpdatedAt are absent from the JSON, so they take their defaults, 0
        // and null.
        assertEquals(0, article.isLiveNews)
        assertNull(article.cacheUpdatedAt)
        assertEquals(listOf(ArticleMedia.Type.IMAGE, ArticleMedia.Type.VIDEO), article.gallery.map { it.mediaType })
        assertEquals("x8abc", article.gallery[1].mediaId)
        val headline = article.related.single()
        assertEquals(ArticleType.IMAGE, headline.type)
        assertEquals(LocalDateTime.of(2024, 5, 1, 9, 0, 5, 500_000_000), headline.onlineAt)
        assertNull(headline.highlight)
        // toHeadline keeps only the path of the url, with no host and no leading slash:
        // ".../desporto/7/title" becomes "desporto/7/title".
        assertEquals("desporto/7/title", article.toHeadline().url)

        // A required key missing (jwp_id of a gallery item) fails the whole response
        assertThrows(MissingFieldException::class.java) {
            // Removing jwp_id from the first gallery item is enough to throw for the whole
            // NewsResponse.
            json.decodeFromString(NewsResponse.serializer(Article.serializer()),
                article(media("image", null, 1).replace(""", "jwp_id": null""", "")))
        }
    }

    @Test
    fun listsAndQuizzesDecodeThroughTheLookupByType() {
        // The reified decodeFromString looks up the serializer from the type, including the
        // generic NewsResponse. A minute-only data_updated_at is accepted here too.
        val categories = json.decodeFromString<NewsResponse<List<Category>>>("""{"response": "ok", "cache": 0,
            "output": {"data_updated_at": "2024-05-01 13:45", "data": [{"id": 1, "name": "Fama", "slug": "fama"},
            {"id": 2, "name": "Desporto", "slug": "desporto", "color": "#ff0000"}]}}""")
        // color is optional: the first category has none and decodes to null.
        assertEquals(listOf(null, "#ff0000"), categories.output.data.map { it.color })
        val quizzes = json.decodeFromString<NewsResponse<Quizzes>>("""{"response": "ok", "cache": 0, "output":
            {"data_updated_at": "2024-05-01 13:45", "data": {"categories": [{"name": "Fama", "slug": "fama", "value": 1}]}}}""")
        assertEquals(listOf(Quiz("Fama", 1, "fama")), quizzes.output.data.categories)
        // football is missing from data and decodes as an empty list.
        assertEquals(emptyList<Quiz>(), quizzes.output.data.football)
    }

    @Test
    fun headlineAndMediaSurviveAParcel() {
        val article = json.decodeFromString(NewsResponse.serializer(Article.serializer()),
            article(media("video", "x8abc", 2))).output.data
        assertEquals(article.gallery[0], roundTrip(article.gallery[0], ArticleMedia.CREATOR))
        assertEquals(article.related[0], roundTrip(article.related[0], Headline.CREATOR))
    }

    /**
     * Writes the value with flags 0 and rewinds to position 0 so the creator reads from the start.
     * The Parcel is recycled only after reading, and assertEquals then compares with the model's
     * equals.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }
}
