/*
 * Describes a news API endpoint as a relative path plus a query map kept sorted by key. The
 * constructor builds the url string once by appending "?" and "key=value" pairs joined by "&" in
 * key order. The companion's builders make category paths, and forCategoryPage adds an offset and
 * a fixed length of 10. For example, forCategoryPage("sport", 20) gives path "category/sport",
 * query {length=10, offset=20} and url "category/sport?length=10&offset=20". equals and hashCode
 * use only path and query, because url is derived from them.
 */
package com.lorrifen.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NewsApiPath {

    /**
     * Endpoint path without a query string; NewsApiPathKt.post sends this, not url, and adds the
     * query separately.
     */
    public final String path;

    public final SortedMap<String, String> query;

    /**
     * Computed once in the constructor, so a later change to the query map does not change this
     * string.
     */
    public final String url;

    public NewsApiPath(String path) {
        this(path, createEmptyQuery());
    }

    public NewsApiPath(String path, SortedMap<String, String> query) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(query, "query");
        this.path = path;
        this.query = query;
        // With an empty query the url is just the path, with no trailing "?". Keys and values are
        // joined as given, without encoding.
        if (!query.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = query.entrySet();
            ArrayList arrayList = new ArrayList(query.size());
            for (Map.Entry<String, String> entry : entrySet) {
                String key = entry.getKey();
                String value = entry.getValue();
                arrayList.add(key + "=" + value);
            }
            // Append the query as "key=value" pairs joined by "&"
            path = path + "?" + String.join("&", arrayList);
        }
        this.url = path;
    }

    /**
     * Empty TreeMap for the one-argument constructor; putAll with a zero-length array adds
     * nothing.
     */
    private static TreeMap createEmptyQuery() {
        Pair[] pairs = new Pair[0];
        TreeMap treeMap = new TreeMap();
        MapsKt.putAll(treeMap, pairs);
        return treeMap;
    }

    public static final Companion Companion = new Companion(0);

    /**
     * Its query is empty, so its url is exactly "categories/list".
     */
    public static final NewsApiPath categoriesList = new NewsApiPath("categories/list");

    public static final class Companion {
        private Companion() {}

        /**
         * The int argument is not used; it only gives the static field a constructor to call.
         */
        public Companion(int marker) {
            this();
        }

        public static NewsApiPath forCategory(String slug) {
            Intrinsics.checkNotNullParameter(slug, "slug");
            return new NewsApiPath("category/".concat(slug));
        }

        public static NewsApiPath forCategoryPage(String slug, int offset) {
            Intrinsics.checkNotNullParameter(slug, "slug");
            NewsApiPath forCategory = forCategory(slug);
            Integer boxedOffset = Integer.valueOf(offset);
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("offset", boxedOffset);
            Integer length = 10;
            pairs[1] = new Pair("length", length);
            Pair[] values = Arrays.copyOf(pairs, 2);
            // Only the category path is reused; its empty query is replaced by the paging map
            // built below.
            String categoryPath = forCategory.path;
            Intrinsics.checkNotNullParameter(categoryPath, "path");
            Intrinsics.checkNotNullParameter(values, "values");
            int capacity = MapsKt.mapCapacity(values.length);
            // mapCapacity sizes the map for the two pairs, and the floor keeps at least the
            // default capacity of 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap(initialCapacity);
            for (Pair pair : values) {
                // toString turns the boxed ints into decimal text, so offset 20 becomes "20".
                map.put(pair.getFirst(), pair.getSecond().toString());
            }
            // The TreeMap re-sorts the keys, so "length" comes before "offset" whatever the
            // insertion order was.
            TreeMap sortedQuery = new TreeMap(map);
            return new NewsApiPath(categoryPath, sortedQuery);
        }
    }

    /** The companion's path builders, where Kotlin callers look for them. */
    public static NewsApiPath forCategory(String slug) {
        return Companion.forCategory(slug);
    }

    public static NewsApiPath forCategoryPage(String slug, int offset) {
        return Companion.forCategoryPage(slug, offset);
    }

    public final String toString() {
        return "NewsApiPath(path=" + this.path + ", query=" + this.query + ")";
    }

    @Override
    public final int hashCode() {
        // url is left out because it follows from path and query, which keeps hashCode consistent
        // with equals.
        return this.query.hashCode() + (this.path.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsApiPath)) {
            return false;
        }
        NewsApiPath otherApiPath = (NewsApiPath) other;
        String otherPath = otherApiPath.path;
        if (!Intrinsics.areEqual(this.path, otherPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, otherApiPath.query)) {
            return false;
        }
        return true;
    }
}
