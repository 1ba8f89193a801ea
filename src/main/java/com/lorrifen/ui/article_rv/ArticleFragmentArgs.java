/*
 * Holds the navigation arguments for the article screen: a required article id, a required initial
 * view height and an optional headline. fromBundle reads them from a Bundle and fails fast when a
 * required key is absent. equals, hashCode and toString make it a value type over all three
 * fields.
 */
package com.lorrifen.ui.article_rv;

import androidx.navigation.NavArgs;

import util.HashCodes;

import android.os.Bundle;
import android.os.Parcelable;

import com.lorrifen.models.Headline;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleFragmentArgs implements NavArgs {
    /**
     * Holds no state; the int passed to its constructor is ignored.
     */
    public static final Companion companion = new Companion(0);
    public final long articleId;
    public final Headline headline;
    public final int viewInitialHeight;

    public ArticleFragmentArgs(long articleId, int viewInitialHeight, Headline headline) {
        this.articleId = articleId;
        this.viewInitialHeight = viewInitialHeight;
        this.headline = headline;
    }

    public static final ArticleFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set before reading so the bundle can rebuild a Headline with
        // this app's classes.
        bundle.setClassLoader(ArticleFragmentArgs.class.getClassLoader());
        // articleId is checked first, so a bundle missing both required keys reports articleId.
        if (!bundle.containsKey("articleId")) {
            throw new IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue");
        }
        long articleId = bundle.getLong("articleId");
        Headline headline;
        if (bundle.containsKey("headline")) {
            // Guards the read: Headline must be Parcelable or Serializable, or reading stops with
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(Headline.class)
                    && !Serializable.class.isAssignableFrom(Headline.class)) {
                throw new UnsupportedOperationException(Headline.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A present key holding null gives a null headline, the same as an absent key; a value
            // of another type throws ClassCastException.
            headline = (Headline) bundle.get("headline");
        } else {
            headline = null;
        }
        if (!bundle.containsKey("viewInitialHeight")) {
            throw new IllegalArgumentException("Required argument \"viewInitialHeight\" is missing and does not have an android:defaultValue");
        }
        int viewInitialHeight = bundle.getInt("viewInitialHeight");
        return new ArticleFragmentArgs(articleId, viewInitialHeight, headline);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ArticleFragmentArgs &&
                    this.articleId == ((ArticleFragmentArgs) obj).articleId &&
                    this.viewInitialHeight == ((ArticleFragmentArgs) obj).viewInitialHeight &&
                    Intrinsics.areEqual(this.headline, ((ArticleFragmentArgs) obj).headline);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into an int, and a null headline adds 0 to the result.
        int result = Long.hashCode(this.articleId) * 31;
        int combined = HashCodes.add(this.viewInitialHeight, result, 31);
        Headline headline = this.headline;
        return combined + (headline == null ? 0 : headline.hashCode());
    }

    @Override
    public final String toString() {
        return "ArticleFragmentArgs(articleId=" + this.articleId + ", viewInitialHeight=" + this.viewInitialHeight + ", headline=" + this.headline + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }
}
