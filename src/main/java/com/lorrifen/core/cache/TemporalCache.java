/*
 * Wraps another Cache and gives its entries a maximum age. Writes and removals pass straight to
 * base. get treats an entry whose savedAt is at or before now minus maxAge as gone: it removes the
 * entry from base and returns null. Entries expire only when they are read.
 */
package com.lorrifen.core.cache;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAmount;

import kotlin.jvm.internal.Intrinsics;

public final class TemporalCache implements Cache {

    public final TemporalAmount maxAge;

    public final Cache base;

    public final Clock clock;

    public TemporalCache(TemporalAmount maxAge, Cache base) {
        Clock clock = Clock.systemDefaultZone();
        Intrinsics.checkNotNullExpressionValue(clock, "systemDefaultZone()");
        Intrinsics.checkNotNullParameter(base, "base");
        this.maxAge = maxAge;
        this.base = base;
        this.clock = clock;
    }

    @Override
    public final void removeByPrefix(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.base.removeByPrefix(key);
    }

    @Override
    public final void put(String key, String data, LocalDateTime updatedAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.base.put(key, data, updatedAt);
    }

    @Override
    public final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.base.remove(key);
    }

    @Override
    public final Cache.Entry get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Cache.Entry entry = this.base.get(key);
        if (entry == null) {
            return null;
        }
        LocalDateTime cutoff = LocalDateTime.now(this.clock).minus(this.maxAge);
        // The boundary counts as expired. With maxAge of 10 minutes and savedAt at 12:00, a read
        // at 12:10 has cutoff 12:00 and drops the entry, while a read at 12:09:59 returns it.
        if (entry.savedAt.compareTo(cutoff) <= 0) {
            this.base.remove(key);
            return null;
        }
        return entry;
    }
}
