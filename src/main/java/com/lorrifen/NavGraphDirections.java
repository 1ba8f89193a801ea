/*
 * Describes the navigation action to the web view fragment as a value object. It carries a
 * required url and an optional cache string, reports the action id, and packs both strings into a
 * Bundle as navigation arguments. Callers can use the static factory on Companion, which rejects a
 * null url before building the action.
 */
package com.lorrifen;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavGraphDirections {
    public static final Companion Companion = new Companion(0);

    public static final class ActionToWebViewFragment implements NavDirections {
        /**
         * May be null; equals, hashCode and getArguments all accept a null cache.
         */
        public final String cache;
        public final String url;

        /**
         * A null url throws from the parameter check; cache is stored as given, null included.
         */
        public ActionToWebViewFragment(String url, String cache) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.cache = cache;
        }

        @Override
        public final int getActionId() {
            return R.id.action_to_webViewFragment;
        }

        /**
         * Two actions are equal when both url and cache match, with two null caches counting as
         * equal.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionToWebViewFragment)) {
                return false;
            }
            ActionToWebViewFragment actionToWebViewFragment = (ActionToWebViewFragment) other;
            if (!Intrinsics.areEqual(this.url, actionToWebViewFragment.url) || !Intrinsics.areEqual(this.cache, actionToWebViewFragment.cache)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Example: a url hash of 10 and a null cache give 10 * 31 + 0 = 310.
            int hashCode = this.url.hashCode() * 31;
            String cache = this.cache;
            return hashCode + (cache == null ? 0 : cache.hashCode());
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ActionToWebViewFragment(url=");
            sb.append(this.url);
            sb.append(", cache=");
            return sb.append(this.cache).append(")").toString();
        }

        @Override
        public final Bundle getArguments() {
            // Both values go in under the keys "url" and "cache"; a null cache is still put under
            // its key.
            Bundle bundle = new Bundle();
            bundle.putString("url", this.url);
            bundle.putString("cache", this.cache);
            return bundle;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored; this constructor only delegates to the private no-argument
         * one.
         */
        public Companion(int marker) {
            this();
        }

        public static NavDirections actionToWebViewFragment(String url, String cache) {
            Intrinsics.checkNotNullParameter(url, "url");
            return new ActionToWebViewFragment(url, cache);
        }
    }
}
