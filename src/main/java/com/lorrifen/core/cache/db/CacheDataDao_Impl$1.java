package com.lorrifen.core.cache.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrifen.core.serializers.DateDBConverters;

import java.time.LocalDateTime;

/**
 * Writes a CacheDataEntry with INSERT OR REPLACE. Saving an existing key replaces the whole row,
 * including savedAt.
 */
class CacheDataDao_Impl$1 extends EntityInsertionAdapter {
    public final CacheDataDao_Impl dao;

    public CacheDataDao_Impl$1(CacheDataDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `cache_data` (`key`,`data`,`updatedAt`,`savedAt`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        String savedAtString;
        String updatedAtString;
        CacheDataEntry entity = (CacheDataEntry) value;
        String str = entity.key;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = entity.data;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        CacheDataDao_Impl dao = this.dao;
        DateDBConverters dateDBConverters = dao.dateConverters;
        LocalDateTime date = entity.updatedAt;
        // Dates are stored as text made with dateConverters.formatter. CacheDataDao_Impl$4 parses
        // them back with the same formatter, so changing its pattern makes rows already stored
        // unreadable.
        if (date != null) {
            updatedAtString = date.format(dateDBConverters.formatter);
        } else {
            dateDBConverters.getClass();
            updatedAtString = null;
        }
        if (updatedAtString == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, updatedAtString);
        }
        LocalDateTime localDateTime = entity.savedAt;
        DateDBConverters dateDBConverters2 = dao.dateConverters;
        if (localDateTime != null) {
            savedAtString = localDateTime.format(dateDBConverters2.formatter);
        } else {
            dateDBConverters2.getClass();
            savedAtString = null;
        }
        if (savedAtString == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, savedAtString);
        }
    }
}
