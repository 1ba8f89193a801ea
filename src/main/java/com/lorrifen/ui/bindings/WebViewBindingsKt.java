package com.lorrifen.ui.bindings;

import util.MatcherMatchResult;
import util.MatchGroupValues;
import kotlin.text.StringsKt;

import timber.log.Timber;

import kotlin.ranges.RangesKt;
import android.webkit.WebView;

import com.lorrifen.utils.ArticleContentFixer;

import kotlin.ranges.IntProgression;

import okhttp3.HttpUrl;
import util.HttpUrlQuery;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebViewBindingsKt {
    /**
     * Null html, or html for which StringsKt.isBlank is true, returns without touching the WebView.
     */
    public static final void loadArticleContent(WebView webView, String html, String baseUrl) {
        String content;
        Intrinsics.checkNotNullParameter(webView, "view");
        if (html == null) {
            return;
        }
        if (!StringsKt.isBlank(html)) {
            content = html;
        } else {
            content = null;
        }
        if (content == null) {
            return;
        }
        ArticleContentFixer.Companion.getClass();
        try {
            Matcher matcher = ArticleContentFixer.embedRegex.pattern.matcher(content);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            MatcherMatchResult matchResult = null;
            // Only the first match in the content is examined; later embeds stay as they are.
            if (matcher.find(0)) {
                matchResult = new MatcherMatchResult(matcher, content);
            }
            if (matchResult != null) {
                // groupValues is built on first use and then reused by both reads below.
                if (matchResult.groupValues == null) {
                    matchResult.groupValues = new MatchGroupValues(matchResult);
                }
                MatchGroupValues matchGroups = matchResult.groupValues;
                Intrinsics.checkNotNull(matchGroups);
                // At least two values are needed so that index 1, the embed URL, exists; otherwise
                // nothing is rewritten.
                if (matchGroups.size() >= 2) {
                    if (matchResult.groupValues == null) {
                        matchResult.groupValues = new MatchGroupValues(matchResult);
                    }
                    MatchGroupValues groupValues = matchResult.groupValues;
                    Intrinsics.checkNotNull(groupValues);
                    String embedUrl = (String) groupValues.get(1);
                    Intrinsics.checkNotNullParameter(embedUrl, "<this>");
                    HttpUrl url = null;
                    try {
                        url = HttpUrl.get(embedUrl);
                    } catch (IllegalArgumentException e) {
                        // Not a valid URL; the content is left unchanged.
                    }
                    // Only an exact host match counts, so facebook.com without www, or
                    // m.facebook.com, is left unchanged.
                    if (url != null && Intrinsics.areEqual(url.host(), "www.facebook.com")) {
                        List namesAndValues = HttpUrlQuery.namesAndValues(url);
                        String postUrl = null;
                        if (namesAndValues != null) {
                            // Query names and values alternate; look for the "href" parameter.
                            IntProgression progression = RangesKt.step(RangesKt.until(0, namesAndValues.size()), 2);
                            int index = progression.getFirst();
                            int last = progression.getLast();
                            int step = progression.getStep();
                            // For example, six entries give indices 0, 2 and 4; an empty list
                            // fails this guard and the loop never runs.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    if (!"href".equals(namesAndValues.get(index))) {
                                        if (index == last) {
                                            break;
                                        } else {
                                            index += step;
                                        }
                                    } else {
                                        // The first href wins; any later duplicate is never read.
                                        postUrl = (String) namesAndValues.get(index + 1);
                                        break;
                                    }
                                }
                            }
                        }
                        if (postUrl != null) {
                            // The post URL is escaped because it is placed inside a double-quoted
                            // attribute.
                            String embedHtml = "<script async defer src=\"https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v15.0\"></script><div class=\"fb-post\" data-href=\"" + escapeAttribute(postUrl) + "\" data-width=\"500\"></div>";
                            // Exactly the matched span [start, end) is replaced, so the text
                            // around the embed stays as it was.
                            content = StringsKt.replaceRange(content, RangesKt.until(matchResult.matcher.start(), matchResult.matcher.end()), embedHtml).toString();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Whatever content holds at this point is logged, and loading goes on below
            // regardless.
            Timber.e(e, "error trying to fix content: [" + content + "]");
        }
        // The data is loaded as text/html in UTF-8 with no history URL.
        webView.loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", null);
    }

    /**
     * Loads the article HTML with the screen's style sheet in its head. Nothing is loaded while
     * there is no content yet.
     */
    public static final void bindContent(WebView webView, String content, String style) {
        // Empty but non-null content still loads, since the wrapping tags make the document
        // non-blank.
        if (content == null) {
            return;
        }
        // The style text is inserted as is, between style tags in the head.
        String head = style == null ? "" : "<style>" + style + "</style>";
        loadArticleContent(webView, "<html><head>" + head + "</head><body>" + content + "</body></html>", null);
    }

    /**
     * Escapes the five characters that matter inside an HTML attribute, e.g. a"b&c becomes
     * a&quot;b&amp;c.
     */
    private static String escapeAttribute(String value) {
        // Capacity starts at the input length and grows when entities are appended.
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': builder.append("&amp;"); break;
                case '<': builder.append("&lt;"); break;
                case '>': builder.append("&gt;"); break;
                case '"': builder.append("&quot;"); break;
                case '\'': builder.append("&#39;"); break;
                default: builder.append(c);
            }
        }
        return builder.toString();
    }
}
