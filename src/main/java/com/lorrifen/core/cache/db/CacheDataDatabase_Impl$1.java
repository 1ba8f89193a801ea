package com.lorrifen.core.cache.db;

import B3.f_2;

import Q0.r_2;

import S0.a_2;

import V0.c_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import u1.e_2;

/**
 * Creates, drops and validates the cache_data schema. The SQL in a() and the expected columns in
 * k() must describe the same table.
 */
class CacheDataDatabase_Impl$1 extends f_2 {
    public final CacheDataDatabase_Impl database;

    public CacheDataDatabase_Impl$1(CacheDataDatabase_Impl database) {
        super(1, 1);
        this.database = database;
    }

    @Override
    public final void a(c_2 db) {
        // All four columns are NOT NULL, and key is the sole primary key.
        db.g("CREATE TABLE IF NOT EXISTS `cache_data` (`key` TEXT NOT NULL, `data` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `savedAt` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must match the first string passed in CacheDataDatabase_Impl.e.
        db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce03b6e80118928d2506a99f6f55cbf1')");
    }

    @Override
    public final void b(c_2 db) {
        // Dropping the table removes every cached row.
        db.g("DROP TABLE IF EXISTS `cache_data`");
        List<? extends l1.f_2> list = this.database.g;
        if (list != null) {
            Iterator<? extends l1.f_2> it = list.iterator();
            while (it.hasNext()) {
                it.next().getClass();
            }
        }
    }

    @Override
    public final void h(c_2 db) {
        List<? extends l1.f_2> list = this.database.g;
        if (list != null) {
            Iterator<? extends l1.f_2> it = list.iterator();
            while (it.hasNext()) {
                it.next().getClass();
            }
        }
    }

    @Override
    public final void i(c_2 db) {
        CacheDataDatabase_Impl database = this.database;
        // The database field is assigned before k(db) runs.
        database.a = db;
        database.k(db);
        List<? extends l1.f_2> list = database.g;
        if (list != null) {
            Iterator<? extends l1.f_2> it = list.iterator();
            while (it.hasNext()) {
                it.next().getClass();
                l1.f_2.a(db);
            }
        }
    }

    @Override
    public final void j(c_2 db) {
        e_2.k(db);
    }

    @Override
    public final r_2 k(c_2 db) {
        HashMap hashMap = new HashMap(4);
        // Only key has 1 as its first argument, matching its role as the sole primary key. The
        // final true on every column matches NOT NULL in a().
        hashMap.put("key", new a_2(1, 1, "key", "TEXT", null, true));
        hashMap.put("data", new a_2(0, 1, "data", "TEXT", null, true));
        hashMap.put("updatedAt", new a_2(0, 1, "updatedAt", "TEXT", null, true));
        hashMap.put("savedAt", new a_2(0, 1, "savedAt", "TEXT", null, true));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        S0.e_2 expected = new S0.e_2("cache_data", hashMap, hashSet, hashSet2);
        S0.e_2 read = S0.e_2.a(db, "cache_data");
        // Any difference between the expected schema and the schema read from disk fails the
        // check. The message prints both forms so the mismatch can be compared.
        if (!expected.equals(read)) {
            return new r_2(false, "cache_data(com.lorrifen.core.cache.db.CacheDataEntry).\n Expected:\n" + expected + "\n Found:\n" + read);
        }
        return new r_2(true, null);
    }
}
