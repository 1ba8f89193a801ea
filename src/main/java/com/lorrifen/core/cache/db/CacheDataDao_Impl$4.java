package com.lorrifen.core.cache.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.lorrifen.core.serializers.DateDBConverters;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the first matching row for the prepared statement and builds a CacheDataEntry from it. It
 * returns null when no row matches.
 */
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
        LocalDateTime date;
        RoomDatabase database = this.dao.database;
        Intrinsics.checkNotNullParameter(database, "db");
        Cursor query = database.query(this.statement, null);
        // The finally block closes the cursor on every path, including parse failures.
        try {
            // Indices are looked up by column name, so the column order of SELECT * does not
            // matter.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "key");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "data");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "savedAt");
            CacheDataEntry cacheDataEntry = null;
            // Only the first row is read. Because the lookup is by primary key, no second row can
            // exist.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                DateDBConverters dateDBConverters = this.dao.dateConverters;
                // updatedAt and savedAt must be parsed with the same formatter used for writing in
                // CacheDataDao_Impl$1. Text in any other shape makes parse throw, and the
                // exception leaves call().
                LocalDateTime date2 = string3 != null ? LocalDateTime.parse(string3, dateDBConverters.formatter) : null;
                if (query.isNull(columnIndexOrThrow4)) {
                    savedAtValue = null;
                } else {
                    savedAtValue = query.getString(columnIndexOrThrow4);
                }
                if (savedAtValue != null) {
                    date = LocalDateTime.parse(savedAtValue, dateDBConverters.formatter);
                } else {
                    date = null;
                }
                cacheDataEntry = new CacheDataEntry(string, string2, date2, date);
            }
            return cacheDataEntry;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
