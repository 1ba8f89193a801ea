package com.lorrifen.utils

/**
 * Finds the Facebook post embeds in article HTML, which WebViewBindingsKt turns into the Facebook
 * SDK's post markup. Group 1 is the embed URL, whose "href" parameter names the post.
 */
class ArticleContentFixer {
    companion object {
        @JvmField
        val embedRegex = Regex("""<iframe[^>]*\ssrc="(https?://www\.facebook\.com/plugins/post\.php\?[^"]*)"[^>]*>\s*</iframe>""")
    }
}
