/*
 * Query body behind the observeCategories flow: each run executes the bound SELECT on cache_data
 * and maps at most the first row to a CacheDataEntry, returning null when no row matches. Columns
 * are located by name, text columns are read directly, and the two date columns are parsed with
 * the DAO's DateDBConverters formatter, mirroring how CacheDataDao_Impl$1 wrote them.
 */
package com.lorrifen.core.cache.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.lorrifen.core.serializers.DateDBConverters;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

class CacheDataDao_Impl$4 implements Callable {
    public final RoomSQLiteQuery statement;
    public final CacheDataDao_Impl dao;

    public CacheDataDao_Impl$4(CacheDataDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        String savedAtValue;
        LocalDateTime savedAt;
        RoomDatabase database = this.dao.database;
        Intrinsics.checkNotNullParameter(database, "db");
        Cursor cursor = database.query(this.statement, null);
        try {
            // getColumnIndexOrThrow throws if a column is absent, so renaming a column in the
            // schema breaks every read here.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int savedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "savedAt");
            CacheDataEntry cacheDataEntry = null;
            if (cursor.moveToFirst()) {
                String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                String updatedAtValue = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                DateDBConverters dateDBConverters = this.dao.dateConverters;
                LocalDateTime updatedAt = updatedAtValue != null ? LocalDateTime.parse(updatedAtValue, dateDBConverters.formatter) : null;
                if (cursor.isNull(savedAtIndex)) {
                    savedAtValue = null;
                } else {
                    savedAtValue = cursor.getString(savedAtIndex);
                }
                if (savedAtValue != null) {
                    savedAt = LocalDateTime.parse(savedAtValue, dateDBConverters.formatter);
                } else {
                    savedAt = null;
                }
                // The schema makes every column NOT NULL; a NULL read here would make the
                // CacheDataEntry constructor throw.
                cacheDataEntry = new CacheDataEntry(key, data, updatedAt, savedAt);
            }
            return cacheDataEntry;
        } finally {
            // Closed in finally so the cursor is released even when parsing a date throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The bound query stays alive while the flow keeps rerunning call(), and is released only
        // when this callable is finalized.
        this.statement.release();
    }
}
