package com.lorrifen.core.cache.db;

import kotlinx.coroutines.flow.Flow;

/**
 * Declares only observeCategories(); CacheDataDatabase_Impl.cacheDataDao() returns the single
 * CacheDataDao_Impl behind this type, whose statements PersistentCache runs.
 */
public interface CacheDataDao {
    Flow<CacheDataEntry> observeCategories();
}
