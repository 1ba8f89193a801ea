/*
 * Builds a text/plain ACTION_SEND intent and starts it through a chooser, so the user picks the
 * receiving app every time.
 */
package com.lorrifen.ui.article

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Offers the article to the apps that take plain text: the chooser gets the title as subject and
 * the title followed by the URL as text.
 */
fun Fragment.share(shareData: ShareData) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, shareData.text)
        putExtra(Intent.EXTRA_TEXT, "${shareData.text}\n${shareData.url}")
    }
    // The same text also titles the chooser.
    startActivity(Intent.createChooser(send, shareData.text))
}
