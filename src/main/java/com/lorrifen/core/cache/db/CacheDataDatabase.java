/*
 * Room database type whose only DAO accessor is cacheDataDao().
 */
package com.lorrifen.core.cache.db;

import androidx.room.RoomDatabase;

public abstract class CacheDataDatabase extends RoomDatabase {
    public abstract CacheDataDao cacheDataDao();
}
