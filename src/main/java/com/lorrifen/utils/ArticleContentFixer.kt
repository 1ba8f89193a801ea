/*
 * Compiles the embed pattern once, in the companion.
 */
package com.lorrifen.utils

import java.util.regex.Pattern

/**
 * Finds the Facebook post embeds in article HTML, which WebViewBindingsKt turns into the Facebook
 * SDK's post markup. Group 1 is the embed URL, whose "href" parameter names the post.
 */
class ArticleContentFixer {
    /** The embed pattern as its caller reads it: pattern is the compiled pattern. */
    class EmbedRegex(pattern: String) {
        @JvmField val pattern: Pattern = Pattern.compile(pattern)
    }

    companion object {
        /**
         * The iframe may hold only whitespace before its closing tag. The captured src stops at
         * its closing quote, and both http and https match.
         */
        @JvmField
        val embedRegex = EmbedRegex("""<iframe[^>]*\ssrc="(https?://www\.facebook\.com/plugins/post\.php\?[^"]*)"[^>]*>\s*</iframe>""")
    }
}
