/*
 * Keeps cache entries in a LinkedHashMap in memory. Every operation synchronizes on that map, so
 * calls from several threads do not interleave. put stamps savedAt from the system default clock.
 * Nothing here expires or bounds entries; TemporalCache can wrap it to add expiry.
 */
package com.lorrifen.core.cache;

import kotlin.text.StringsKt;

import java.time.Clock;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InMemoryCache implements Cache {

    public final Clock clock;

    /**
     * Maps each String key to its Cache.Entry; replacing a key keeps that key's original position
     * in iteration order.
     */
    public final LinkedHashMap entries;

    public InMemoryCache() {
        Clock clock = Clock.systemDefaultZone();
        Intrinsics.checkNotNullExpressionValue(clock, "systemDefaultZone()");
        this.clock = clock;
        this.entries = new LinkedHashMap();
    }

    @Override
    public final void removeByPrefix(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        synchronized (this.entries) {
            Iterable iterable = this.entries.keySet();
            ArrayList arrayList = new ArrayList();
            // Matching keys are collected first and removed afterwards, because removing during
            // the keySet loop would throw ConcurrentModificationException. The prefix "category/"
            // removes "category/sport" but not "categories/list".
            for (Object element : iterable) {
                if (StringsKt.startsWith((String) element, key, false)) {
                    arrayList.add(element);
                }
            }

            Iterator iterator = arrayList.iterator();

            while (iterator.hasNext()) {
                String prefixedKey = (String) iterator.next();
                this.entries.remove(prefixedKey);
            }
        }
    }

    @Override
    public final void put(String key, String data, LocalDateTime updatedAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        synchronized (this.entries) {
            LinkedHashMap map = this.entries;
            LocalDateTime now = LocalDateTime.now(this.clock);
            Intrinsics.checkNotNullExpressionValue(now, "now(clock)");
            // A second put for the same key replaces the entry and gives it a new savedAt.
            map.put(key, new Cache.Entry(key, data, updatedAt, now));
        }
    }

    @Override
    public final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        synchronized (this.entries) {
            this.entries.remove(key);
        }
    }

    @Override
    public final Cache.Entry get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        synchronized (this.entries) {
            return (Cache.Entry) this.entries.get(key);
        }
    }
}
