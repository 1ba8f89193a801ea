/*
 * Deletes each cache_data row whose key starts with the bound prefix; % or _ inside the prefix act
 * as LIKE wildcards too.
 */
package com.lorrifen.core.cache.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CacheDataDao_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM cache_data WHERE `key` LIKE ? || '%'";
    }

    public CacheDataDao_Impl$3(RoomDatabase database) {
        super(database);
    }
}
