package com.lorrifen.core.cache.db;

import J5.a_2;

import Q0.q_2;

/**
 * Deletes the row whose key equals the bound value. If no row matches, nothing changes.
 */
class CacheDataDao_Impl$2 extends a_2 {
    @Override
    public final String k() {
        return "DELETE FROM cache_data WHERE `key` = ?";
    }

    public CacheDataDao_Impl$2(q_2 database) {
        super(database);
    }
}
