package com.lorrifen.core.cache;

import J5.a_2;

import Q0.q_2;
import Q0.s_2;

import V0.j_2;

import android.database.Cursor;

import com.lorrifen.core.cache.db.CacheDataDao;
import com.lorrifen.core.cache.db.CacheDataDao_Impl;
import com.lorrifen.core.cache.db.CacheDataDatabase;
import com.lorrifen.core.cache.db.CacheDataEntry;
import com.lorrifen.core.serializers.DateDBConverters;

import java.time.Clock;
import java.time.LocalDateTime;

import m7.l_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cache backed by the cache_data table. Each method casts dao to CacheDataDao_Impl, so any other
 * CacheDataDao implementation fails with ClassCastException.
 */
public final class PersistentCache implements Cache {

    public final Clock clock;

    public final CacheDataDao dao;

    public PersistentCache(CacheDataDatabase cacheDataDatabase) {
        Intrinsics.checkNotNullParameter(cacheDataDatabase, "database");
        Clock clock = Clock.systemDefaultZone();
        Intrinsics.checkNotNullExpressionValue(clock, "systemDefaultZone()");
        this.clock = clock;
        this.dao = cacheDataDatabase.cacheDataDao();
    }

    @Override
    public final void removeByPrefix(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CacheDataDao_Impl cacheDataDao_Impl = (CacheDataDao_Impl) this.dao;
        q_2 db = cacheDataDao_Impl.database;
        db.b();
        a_2 deleteByPrefixStatement = cacheDataDao_Impl.__preparedStmtOfDeleteByPrefix;
        j_2 statement = deleteByPrefixStatement.a();
        statement.D(key, 1);
        // Nested finally blocks. The inner one always runs db.j(), and the outer one always runs
        // deleteByPrefixStatement.m(statement), even when the delete throws.
        try {
            db.c();
            try {
                statement.d();
                db.m();
            } finally {
                db.j();
            }
        } finally {
            deleteByPrefixStatement.m(statement);
        }
    }

    @Override
    public final void put(String key, String data, LocalDateTime updatedAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        // savedAt is stamped from this instance's clock, never taken from the caller.
        LocalDateTime now = LocalDateTime.now(this.clock);
        Intrinsics.checkNotNullExpressionValue(now, "now(clock)");
        CacheDataEntry entry = new CacheDataEntry(key, data, updatedAt, now);
        CacheDataDao_Impl cacheDataDao_Impl = (CacheDataDao_Impl) this.dao;
        q_2 db = cacheDataDao_Impl.database;
        db.b();
        db.c();
        try {
            cacheDataDao_Impl.__insertionAdapterOfCacheDataEntry.q(entry);
            db.m();
        } finally {
            db.j();
        }
    }

    @Override
    public final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CacheDataDao_Impl cacheDataDao_Impl = (CacheDataDao_Impl) this.dao;
        q_2 db = cacheDataDao_Impl.database;
        db.b();
        a_2 deleteStatement = cacheDataDao_Impl.__preparedStmtOfDeleteByKey;
        j_2 statement = deleteStatement.a();
        statement.D(key, 1);
        // Same nested finally order as removeByPrefix, so deleteStatement.m(statement) runs even
        // if the delete fails.
        try {
            db.c();
            try {
                statement.d();
                db.m();
            } finally {
                db.j();
            }
        } finally {
            deleteStatement.m(statement);
        }
    }

    @Override
    public final Cache.Entry get(String key) {
        CacheDataEntry cacheDataEntry;
        Intrinsics.checkNotNullParameter(key, "key");
        CacheDataDao_Impl cacheDataDao_Impl = (CacheDataDao_Impl) this.dao;
        DateDBConverters converters = cacheDataDao_Impl.dateConverters;
        s_2 query = s_2.a("SELECT * FROM cache_data WHERE `key` = ?", 1);
        query.D(key, 1);
        q_2 db = cacheDataDao_Impl.database;
        db.b();
        Cursor cursor = db.l(query, null);
        try {
            int keyIndex = l_2.m(cursor, "key");
            int dataIndex = l_2.m(cursor, "data");
            int updatedAtIndex = l_2.m(cursor, "updatedAt");
            int savedAtIndex = l_2.m(cursor, "savedAt");
            // Only the first matching row is read. No row gives null.
            if (cursor.moveToFirst()) {
                // Null columns stay null and are not parsed.
                String storedKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String storedData = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                // Stored text must match converters.formatter, or LocalDateTime.parse throws
                // DateTimeParseException.
                LocalDateTime updatedAt = updatedAtText != null
                        ? LocalDateTime.parse(updatedAtText, converters.formatter)
                        : null;
                String savedAtText = cursor.isNull(savedAtIndex) ? null : cursor.getString(savedAtIndex);
                LocalDateTime savedAt = savedAtText != null
                        ? LocalDateTime.parse(savedAtText, converters.formatter)
                        : null;
                cacheDataEntry = new CacheDataEntry(storedKey, storedData, updatedAt, savedAt);
            } else {
                cacheDataEntry = null;
            }
        } finally {
            // Runs even when reading or parsing throws, so the cursor is always closed.
            cursor.close();
            query.f();
        }
        CacheDataEntry cacheEntry = cacheDataEntry;
        if (cacheEntry == null) {
            return null;
        }
        // The returned entry carries the key that was asked for.
        return new Cache.Entry(key, cacheEntry.data, cacheEntry.updatedAt, cacheEntry.savedAt);
    }
}
