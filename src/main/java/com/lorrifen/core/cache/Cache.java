/*
 * Contract for a string key–value store. Each entry carries the caller's updatedAt time and a
 * savedAt time that the implementation stamps on write. InMemoryCache and PersistentCache store
 * the entries. TemporalCache wraps another Cache and uses savedAt to drop old entries when they
 * are read.
 */
package com.lorrifen.core.cache;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public interface Cache {

    /**
     * Removes every entry whose key starts with the given text.
     */
    void removeByPrefix(String key);

    /**
     * updatedAt is stored as given; the implementations shown set savedAt to the current time
     * themselves.
     */
    void put(String key, String data, LocalDateTime updatedAt);

    /**
     * The implementations shown return null for an absent key; TemporalCache also returns null for
     * an entry that is too old.
     */
    Entry get(String key);

    void remove(String key);

    final class Entry {

        public final String key;

        public final String data;

        public final LocalDateTime updatedAt;

        public final LocalDateTime savedAt;

        public Entry(String key, String data, LocalDateTime updatedAt, LocalDateTime savedAt) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
            Intrinsics.checkNotNullParameter(savedAt, "savedAt");
            this.key = key;
            this.data = data;
            this.updatedAt = updatedAt;
            this.savedAt = savedAt;
        }

        public final String toString() {
            return "Entry(key=" + this.key + ", data=" + this.data + ", updatedAt=" + this.updatedAt + ", savedAt=" + this.savedAt + ")";
        }

        /**
         * Combines the four fields with the usual multiplier of 31, in the same order equals
         * checks them.
         */
        public final int hashCode() {
            int keyDataHash = (this.key.hashCode() * 31 + this.data.hashCode()) * 31;
            int updatedAtHash = (this.updatedAt.hashCode() + keyDataHash) * 31;
            return this.savedAt.hashCode() + updatedAtHash;
        }

        /**
         * All four fields must match, so the same data saved at two different times gives unequal
         * entries.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Cache.Entry)) {
                return false;
            }
            Cache.Entry otherEntry = (Cache.Entry) other;
            String otherKey = otherEntry.key;
            if (!Intrinsics.areEqual(this.key, otherKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, otherEntry.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updatedAt, otherEntry.updatedAt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.savedAt, otherEntry.savedAt)) {
                return false;
            }
            return true;
        }
    }
}
