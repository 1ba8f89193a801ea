/*
 * Binds a CacheDataEntry to an INSERT OR REPLACE on cache_data for Room's EntityInsertionAdapter.
 * Strings are bound as they are. The two LocalDateTime fields become text through the owning DAO's
 * DateDBConverters formatter, the same one CacheDataDao_Impl$4 parses with, so stored dates read
 * back only while that formatter keeps its pattern.
 */
package com.lorrifen.core.cache.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrifen.core.serializers.DateDBConverters;

import java.time.LocalDateTime;

class CacheDataDao_Impl$1 extends EntityInsertionAdapter {
    public final CacheDataDao_Impl dao;

    public CacheDataDao_Impl$1(CacheDataDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Because key is the primary key, inserting an entry whose key already exists replaces the
        // whole old row instead of failing.
        return "INSERT OR REPLACE INTO `cache_data` (`key`,`data`,`updatedAt`,`savedAt`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        String savedAtString;
        String updatedAtString;
        CacheDataEntry entity = (CacheDataEntry) value;
        // Bind indices 1 to 4 follow the column order in createQuery(); reordering either side
        // would store fields in the wrong columns.
        String key = entity.key;
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        String data = entity.data;
        if (data == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, data);
        }
        CacheDataDao_Impl dao = this.dao;
        DateDBConverters updatedAtConverters = dao.dateConverters;
        LocalDateTime updatedAt = entity.updatedAt;
        if (updatedAt != null) {
            updatedAtString = updatedAt.format(updatedAtConverters.formatter);
        } else {
            updatedAtConverters.getClass();
            updatedAtString = null;
        }
        if (updatedAtString == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, updatedAtString);
        }
        LocalDateTime savedAt = entity.savedAt;
        DateDBConverters savedAtConverters = dao.dateConverters;
        if (savedAt != null) {
            savedAtString = savedAt.format(savedAtConverters.formatter);
        } else {
            savedAtConverters.getClass();
            savedAtString = null;
        }
        if (savedAtString == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, savedAtString);
        }
    }
}
