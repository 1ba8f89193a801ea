/*
 * The private constructor leaves only the companion factory, which wraps url and the nullable
 * cache in the graph's global action.
 */
package com.lorrifen.ui.webview

import androidx.navigation.NavDirections
import com.lorrifen.NavGraphDirections

/** Directions to the WebView screen: the graph's global action with the page url and its asset copy. */
class WebViewFragmentDirections private constructor() {
    companion object {
        fun actionToWebViewFragment(url: String, cache: String?): NavDirections =
            NavGraphDirections.ActionToWebViewFragment(url, cache)
    }
}
