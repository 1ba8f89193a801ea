/*
 * Analytics event types, each holding a name and a map of string parameters built from Kotlin
 * pairs. Some subclasses take a free name and pairs. Others fix the name and build the pairs from
 * one argument. Three are singletons with no parameters. The senders shown read only name and
 * params, so the subclass does not change how an event is delivered.
 */
package com.lorrifen.core.analytics;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class Event {

    public final String name;

    /**
     * Built by mapOf from a copy of the pairs array, so later writes to the caller's array do not
     * reach it. If two pairs share a key, the later one wins.
     */
    public final Map<String, String> params;

    /**
     * pairs must not be null, because its length is read; name is stored without a check.
     */
    public Event(String name, Pair[] pairs) {
        Map<String, String> params = MapsKt.mapOf(Arrays.copyOf(pairs, pairs.length));
        this.name = name;
        this.params = params;
    }

    /**
     * Created by Analytics.onStop with the session duration in seconds as its only parameter.
     */
    public static final class AppBackground extends Event {
        public AppBackground(String name, Pair[] pairs) {
            super(name, pairs);
        }
    }

    public static final class AppForeground extends Event {
        public static final Event.AppForeground INSTANCE = new Event.AppForeground();

        private AppForeground() {
            super("App Foreground", new Pair[0]);
        }
    }

    public static final class AppOpen extends Event {
        /**
         * Named "App Start", not "App Open"; FirebaseSender logs it as "App_Start".
         */
        public static final Event.AppOpen INSTANCE = new Event.AppOpen();

        private AppOpen() {
            super("App Start", new Pair[0]);
        }
    }

    public static final class NewsClick extends Event {
        /**
         * Varargs, unlike the array constructors, so Java callers can list the pairs directly.
         */
        public NewsClick(String name, Pair... pairs) {
            super(name, pairs);
        }
    }

    public static final class NewsNavigation extends Event {
        public NewsNavigation(String name, Pair... pairs) {
            super(name, pairs);
        }
    }

    public static final class PageNavigation extends Event {
        public PageNavigation(String name, Pair[] pairs) {
            super(name, pairs);
        }

        public PageNavigation(String page, String pageUrl) {
            // Fixed name with two parameters; page "home" and pageUrl "/" give {page=home,
            // pageUrl=/}.
            super("Page Navigation", new Pair[]{new Pair("page", page), new Pair("pageUrl", pageUrl)});
        }
    }

    public static final class PhotoGalleryClick extends Event {
        public PhotoGalleryClick(String name, Pair... pairs) {
            super(name, pairs);
        }
    }

    public static final class PhotoGalleryManualChange extends Event {
        public PhotoGalleryManualChange(String name, Pair... pairs) {
            super(name, pairs);
        }
    }

    public static final class PreferencesNavigation extends Event {
        /**
         * Singleton without parameters, like AppOpen and AppForeground.
         */
        public static final Event.PreferencesNavigation INSTANCE = new Event.PreferencesNavigation();

        private PreferencesNavigation() {
            super("Preferences Navigation", new Pair[0]);
        }
    }

    public static final class RelatedNewsClick extends Event {
        public RelatedNewsClick(long id) {
            // The id is sent as decimal text, so id 42 becomes RelatedNewsId "42".
            super("Related News Click", new Pair[]{new Pair("RelatedNewsId", String.valueOf(id))});
        }
    }

    public static final class SectionNavigation extends Event {
        public SectionNavigation(String name, Pair[] pairs) {
            super(name, pairs);
        }

        /**
         * Same shape as SideBarMenuClick and TopMenuClick: one categorySlug parameter under a
         * fixed name.
         */
        public SectionNavigation(String categorySlug) {
            super("Section Navigation", new Pair[]{new Pair("categorySlug", categorySlug)});
        }
    }

    public static final class ShowScreen extends Event {
        public ShowScreen(String name, Pair[] pairs) {
            super(name, pairs);
        }
    }

    public static final class SideBarMenuClick extends Event {
        public SideBarMenuClick(String name, Pair[] pairs) {
            super(name, pairs);
        }

        public SideBarMenuClick(String categorySlug) {
            super("Side Bar Menu Click", new Pair[]{new Pair("categorySlug", categorySlug)});
        }
    }

    public static final class TopMenuClick extends Event {
        public TopMenuClick(String name, Pair[] pairs) {
            super(name, pairs);
        }

        public TopMenuClick(String categorySlug) {
            super("Top Menu Click", new Pair[]{new Pair("categorySlug", categorySlug)});
        }
    }

    public static final class VideoPlayerClick extends Event {
        public VideoPlayerClick(String name, Pair[] pairs) {
            super(name, pairs);
        }
    }

    public static final class VideoPlayerRequest extends Event {
        public VideoPlayerRequest(String name, Pair[] pairs) {
            super(name, pairs);
        }
    }
}
