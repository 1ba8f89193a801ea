package com.lorrifen.core.cache.db;

/**
 * Declares no methods; CacheDataDatabase_Impl.cacheDataDao() returns the single CacheDataDao_Impl
 * behind this type.
 */
public interface CacheDataDao {
}
