/*
 * Prepared DELETE of the single cache_data row whose key equals the bound argument; a key with no
 * row deletes nothing.
 */
package com.lorrifen.core.cache.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CacheDataDao_Impl$2 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM cache_data WHERE `key` = ?";
    }

    public CacheDataDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
