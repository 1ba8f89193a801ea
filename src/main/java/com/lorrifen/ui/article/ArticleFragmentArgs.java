/*
 * Carries the navigation arguments for the article screen: an article id, an optional headline and
 * the initial view height. fromBundle reads them by key from a Bundle and fails when either
 * required key is missing. The class compares, hashes and prints all three fields as one value.
 */
package com.lorrifen.ui.article;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.lorrifen.models.Headline;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(0);
    public final long articleId;
    public final Headline headline;
    public final int viewInitialHeight;

    /**
     * Parameter order differs from field order: viewInitialHeight comes before headline.
     */
    public ArticleFragmentArgs(long articleId, int viewInitialHeight, Headline headline) {

        this.articleId = articleId;
        this.headline = headline;
        this.viewInitialHeight = viewInitialHeight;
    }


    public static final ArticleFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set so the bundle can rebuild a Headline stored as a Parcelable or
        // Serializable.
        bundle.setClassLoader(ArticleFragmentArgs.class.getClassLoader());

        // articleId has no default, so a bundle without it is rejected instead of yielding 0.
        if (!bundle.containsKey("articleId")) {
            throw new IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue");
        }
        long articleId = bundle.getLong("articleId");
        Headline headline;
        // A missing headline key yields null; a present key is read with bundle.get and cast to
        // Headline.
        if (bundle.containsKey("headline")) {
            // Checks the Headline class itself, not the stored value, and throws
            // UnsupportedOperationException if it is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(Headline.class)
                    && !Serializable.class.isAssignableFrom(Headline.class)) {
                throw new UnsupportedOperationException(Headline.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            headline = (Headline) bundle.get("headline");
        } else {
            headline = null;
        }
        // viewInitialHeight is also required and has no fallback value.
        if (!bundle.containsKey("viewInitialHeight")) {
            throw new IllegalArgumentException("Required argument \"viewInitialHeight\" is missing and does not have an android:defaultValue");
        }
        int viewInitialHeight = bundle.getInt("viewInitialHeight");
        return new ArticleFragmentArgs(articleId, viewInitialHeight, headline);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleFragmentArgs)) {
            return false;
        }
        ArticleFragmentArgs other = (ArticleFragmentArgs) obj;
        if (articleId != other.articleId) {
            return false;
        }
        if (viewInitialHeight != other.viewInitialHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(headline, other.headline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (31 * hash(articleId) + viewInitialHeight) * 31 + hash(headline), with 0 for
        // a null headline; for example articleId 1, height 2 and no headline give (31 + 2) * 31 =
        // 1023.
        int result = Long.hashCode(articleId) * 31;
        int combined = (result + viewInitialHeight) * 31;
        return combined + (headline == null ? 0 : headline.hashCode());
    }

    @Override
    public final String toString() {
        return "ArticleFragmentArgs(articleId=" + articleId + ", viewInitialHeight=" + viewInitialHeight + ", headline=" + headline + ")";
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }
}
