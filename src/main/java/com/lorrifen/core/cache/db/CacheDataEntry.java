/*
 * Immutable row of cache_data: the constructor rejects any null argument, equals() compares all
 * four fields and hashCode() folds the same four, so entries read back from the database compare
 * by value.
 */
package com.lorrifen.core.cache.db;

import util.HashCodes;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDataEntry {
    public final String key;
    public final String data;
    public final LocalDateTime updatedAt;
    public final LocalDateTime savedAt;

    public CacheDataEntry(String key, String data, LocalDateTime updatedAt, LocalDateTime savedAt) {
        // The checks throw before any field is assigned, so a null value fails at construction and
        // never reaches equals() or hashCode().
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(savedAt, "savedAt");
        this.key = key;
        this.data = data;
        this.updatedAt = updatedAt;
        this.savedAt = savedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheDataEntry)) {
            return false;
        }
        CacheDataEntry entry = (CacheDataEntry) o;
        if (!Intrinsics.areEqual(key, entry.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, entry.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, entry.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(savedAt, entry.savedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds as ((h + updatedAt.hashCode()) * 31) + savedAt.hashCode(), where h is the result
        // of HashCodes.add; int overflow simply wraps.
        int hash = HashCodes.add(key.hashCode() * 31, 31, data);
        int result = (updatedAt.hashCode() + hash) * 31;
        return savedAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CacheDataEntry(key=" + key + ", data=" + data + ", updatedAt=" + updatedAt + ", savedAt=" + savedAt + ")";
    }
}
