package com.lorrifen.core.cache.db;

import Q0.q_2;

/**
 * cacheDataDao() is implemented in CacheDataDatabase_Impl, which builds the DAO lazily.
 */
public abstract class CacheDataDatabase extends q_2 {
    public abstract CacheDataDao cacheDataDao();
}
