package com.lorrifen.core.cache.db;

import J5.a_2;

import Q0.q_2;

class CacheDataDao_Impl$3 extends a_2 {
    @Override
    public final String k() {
        // The bound value is used as a prefix: "news" matches "news" and "news_1". Any % or _
        // inside it also acts as a LIKE wildcard.
        return "DELETE FROM cache_data WHERE `key` LIKE ? || '%'";
    }

    public CacheDataDao_Impl$3(q_2 database) {
        super(database);
    }
}
