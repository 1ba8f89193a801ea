/*
 * Stores cache entries in the Room table cache_data by working directly with the generated
 * CacheDataDao_Impl: its shared delete statements, insertion adapter, date converters and
 * database. Each write runs in its own transaction. get runs one parameterized SELECT and rebuilds
 * the row into a Cache.Entry. Every call blocks and asserts that it is not inside a suspending
 * Room transaction.
 */
package com.lorrifen.core.cache;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.lorrifen.core.cache.db.CacheDataDao;
import com.lorrifen.core.cache.db.CacheDataDao_Impl;
import com.lorrifen.core.cache.db.CacheDataDatabase;
import com.lorrifen.core.cache.db.CacheDataEntry;
import com.lorrifen.core.serializers.DateDBConverters;

import java.time.Clock;
import java.time.LocalDateTime;

import androidx.room.util.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PersistentCache implements Cache {

    public final Clock clock;

    /**
     * Every method casts this to CacheDataDao_Impl, so a DAO of any other class makes them throw
     * ClassCastException.
     */
    public final CacheDataDao dao;

    public PersistentCache(CacheDataDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        Clock clock = Clock.systemDefaultZone();
        Intrinsics.checkNotNullExpressionValue(clock, "systemDefaultZone()");
        this.clock = clock;
        this.dao = database.cacheDataDao();
    }

    @Override
    public final void removeByPrefix(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CacheDataDao_Impl cacheDataDao_Impl = (CacheDataDao_Impl) this.dao;
        RoomDatabase db = cacheDataDao_Impl.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteByPrefixStatement = cacheDataDao_Impl.__preparedStmtOfDeleteByPrefix;
        SupportSQLiteStatement statement = deleteByPrefixStatement.acquire();
        // Fills the statement's single parameter with the prefix; which rows the prefix matches is
        // defined by the DAO's SQL.
        statement.bindString(1, key);
        // Nested finally blocks. The inner one always runs db.endTransaction(), and the outer one always runs
        // deleteByPrefixStatement.release(statement), even when the delete throws.
        try {
            db.beginTransaction();
            try {
                // The count of deleted rows is ignored, so a prefix that matches nothing is not an
                // error.
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteByPrefixStatement.release(statement);
        }
    }

    @Override
    public final void put(String key, String data, LocalDateTime updatedAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        // savedAt is taken before the transaction starts, so it records the call time rather than
        // the commit time.
        LocalDateTime now = LocalDateTime.now(this.clock);
        Intrinsics.checkNotNullExpressionValue(now, "now(clock)");
        CacheDataEntry entry = new CacheDataEntry(key, data, updatedAt, now);
        CacheDataDao_Impl cacheDataDao_Impl = (CacheDataDao_Impl) this.dao;
        RoomDatabase db = cacheDataDao_Impl.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            cacheDataDao_Impl.__insertionAdapterOfCacheDataEntry.insert(entry);
            db.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful ran; if insert throws, the write is rolled
            // back and the exception propagates.
            db.endTransaction();
        }
    }

    @Override
    public final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CacheDataDao_Impl cacheDataDao_Impl = (CacheDataDao_Impl) this.dao;
        RoomDatabase db = cacheDataDao_Impl.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = cacheDataDao_Impl.__preparedStmtOfDeleteByKey;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindString(1, key);
        // Same nested finally order as removeByPrefix, so deleteStatement.release(statement) runs even
        // if the delete fails.
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    @Override
    public final Cache.Entry get(String key) {
        CacheDataEntry cacheDataEntry;
        Intrinsics.checkNotNullParameter(key, "key");
        CacheDataDao_Impl cacheDataDao_Impl = (CacheDataDao_Impl) this.dao;
        DateDBConverters converters = cacheDataDao_Impl.dateConverters;
        // One bind slot for the key; acquire hands out a pooled query object that the finally
        // block releases.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cache_data WHERE `key` = ?", 1);
        query.bindString(1, key);
        RoomDatabase db = cacheDataDao_Impl.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        try {
            // getColumnIndexOrThrow throws if any of the four columns is missing, before any row
            // is read.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int savedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "savedAt");
            // Only the first row is read; with no row the result is null.
            if (cursor.moveToFirst()) {
                String storedKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String storedData = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                // The text is parsed with the converters' formatter, so it must match the format
                // those converters write; otherwise DateTimeParseException is thrown.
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
            // The cursor and query are released even when reading or parsing throws.
            cursor.close();
            query.release();
        }
        CacheDataEntry cacheEntry = cacheDataEntry;
        if (cacheEntry == null) {
            return null;
        }
        // The entry uses the requested key, not the stored one. A row with NULL data or dates
        // makes the Cache.Entry constructor throw, because it null-checks all four fields.
        return new Cache.Entry(key, cacheEntry.data, cacheEntry.updatedAt, cacheEntry.savedAt);
    }
}
