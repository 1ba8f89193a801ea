/*
 * Watches an article WebView, reporting when loading settles and routing link clicks elsewhere.
 * Each finished page cancels and restarts a 500 ms timer, so a quick burst of page-finished events
 * yields one onLoadFinished call. Any link with a host goes to the callback, as an article id or
 * as an external URL, and is not loaded in place.
 */
package com.lorrifen.ui.article

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleCoroutineScope
import com.lorrifen.models.Headline
import timber.log.Timber
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ArticleNavigationHook(
    private val scope: LifecycleCoroutineScope,
    private val onLoadFinished: () -> Unit,
    private val callback: (Callback) -> Unit,
) : WebViewClient() {

    private var pageFinishedJob: Job? = null

    sealed class Callback {
        data class ArticleId(val id: Long) : Callback()

        data class Article(val headline: Headline) : Callback()

        data class External(val url: Uri) : Callback()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        pageFinishedJob?.cancel()
        pageFinishedJob = scope.launch {
            // wait a little before reporting the page as loaded
            delay(500L)
            onLoadFinished()
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        val url = request?.url ?: return false

        val host = url.host ?: return false

        // For example, the path /news/12345 on this host gives the segments [news, 12345], so
        // article 12345 opens; a non-numeric second segment falls through to the external branch.
        if (host == "www.newsportal.example" && url.pathSegments.size > 1) {
            val second = url.pathSegments[1]

            second.toLongOrNull()?.also { articleId ->
                Timber.d("Opening article $articleId from url $url")
                callback(Callback.ArticleId(articleId))
                return true
            }
        }

        // open all other urls in browser
        Timber.d("Opening url $url")
        callback(Callback.External(url))
        return true
    }
}
