package com.lorrifen.core.cache.db;

import Q0.g_2;
import Q0.q_2;

import V0.j_2;

import com.lorrifen.core.serializers.DateDBConverters;

import java.time.LocalDateTime;

/**
 * Writes a CacheDataEntry with INSERT OR REPLACE. Saving an existing key replaces the whole row,
 * including savedAt.
 */
class CacheDataDao_Impl$1 extends g_2 {
    public final CacheDataDao_Impl dao;

    public CacheDataDao_Impl$1(CacheDataDao_Impl dao, q_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String k() {
        return "INSERT OR REPLACE INTO `cache_data` (`key`,`data`,`updatedAt`,`savedAt`) VALUES (?,?,?,?)";
    }

    @Override
    public final void p(j_2 statement, Object value) {
        String savedAtString;
        String updatedAtString;
        CacheDataEntry entity = (CacheDataEntry) value;
        String str = entity.key;
        if (str == null) {
            statement.o(1);
        } else {
            statement.D(str, 1);
        }
        String str2 = entity.data;
        if (str2 == null) {
            statement.o(2);
        } else {
            statement.D(str2, 2);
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
            statement.o(3);
        } else {
            statement.D(updatedAtString, 3);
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
            statement.o(4);
        } else {
            statement.D(savedAtString, 4);
        }
    }
}
