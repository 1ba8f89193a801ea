/*
 * Navigation directions out of the news feed. The first is an action to an article carrying its
 * id, a starting view height and an optional Headline; the second is an argument-free action to
 * quiz category selection. ActionToArticleFragment is a value object whose getArguments packs its
 * three fields into a Bundle under fixed keys, and its equals and hashCode cover all three. The
 * Companion builds it, and actionToArticle$default fills in height 0 and a null headline when only
 * the id is given.
 */
package com.lorrifen.ui.feed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrifen.R;
import com.lorrifen.models.Headline;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class NewsFeedFragmentDirections {
    public static final Companion companion = new Companion(0);

    public static NavDirections actionToArticle(long articleId, int viewInitialHeight, Headline headline) {
        return Companion.actionToArticle(articleId, viewInitialHeight, headline);
    }

    public static NavDirections actionToArticle(long articleId) {
        // Short form: the article opens with viewInitialHeight 0 and no headline.
        return Companion.actionToArticle$default(companion, articleId);
    }

    /**
     * Carries only the action id, with no argument Bundle.
     */
    public static NavDirections actionGlobalQuizSelectCategoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_quizSelectCategoryFragment);
    }

    public static final class ActionToArticleFragment implements NavDirections {
        public final long articleId;
        public final Headline headline;
        public final int viewInitialHeight;

        public ActionToArticleFragment(long articleId, int viewInitialHeight, Headline headline) {
            this.articleId = articleId;
            this.viewInitialHeight = viewInitialHeight;
            this.headline = headline;
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            result.putLong("articleId", this.articleId);
            // Parcelable is checked first, so it wins if Headline is both. If Headline is neither
            // Parcelable nor Serializable, no headline key is written at all.
            if (Parcelable.class.isAssignableFrom(Headline.class)) {
                result.putParcelable("headline", this.headline);
            } else if (Serializable.class.isAssignableFrom(Headline.class)) {
                // The cast through Object is needed because Headline is not statically typed as
                // Serializable.
                result.putSerializable("headline", (Serializable) (Object) this.headline);
            }
            // The height is written even when it is the default 0, so every Bundle has articleId
            // and viewInitialHeight.
            result.putInt("viewInitialHeight", this.viewInitialHeight);
            return result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_to_articleFragment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionToArticleFragment)) {
                return false;
            }
            ActionToArticleFragment actionToArticleFragment = (ActionToArticleFragment) obj;
            if (this.articleId != actionToArticleFragment.articleId) {
                return false;
            }
            if (this.viewInitialHeight != actionToArticleFragment.viewInitialHeight) {
                return false;
            }
            // Intrinsics.areEqual handles null, so two actions without a headline can still be
            // equal.
            if (!Intrinsics.areEqual(this.headline, actionToArticleFragment.headline)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: articleId 5 and height 100 give (5 * 31 + 100) * 31 = 7905; the headline's
            // hash, or 0 for null, is then added.
            int result = (Long.hashCode(this.articleId) * 31 + this.viewInitialHeight) * 31;
            Headline value = this.headline;
            return result + (value == null ? 0 : value.hashCode());
        }

        @Override
        public final String toString() {
            return "ActionToArticleFragment(articleId=" + this.articleId + ", viewInitialHeight=" + this.viewInitialHeight + ", headline=" + this.headline + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public static NavDirections actionToArticle(long articleId, int viewInitialHeight, Headline headline) {
            return new ActionToArticleFragment(articleId, viewInitialHeight, headline);
        }

        /**
         * The companion argument is not used; only articleId reaches the new action.
         */
        public static NavDirections actionToArticle$default(Companion companion, long articleId) {
            return new ActionToArticleFragment(articleId, 0, null);
        }
    }
}
