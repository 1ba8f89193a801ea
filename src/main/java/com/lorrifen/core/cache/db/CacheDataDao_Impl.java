package com.lorrifen.core.cache.db;

import J5.a_2;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import Q0.g_2;
import Q0.q_2;
import Q0.s_2;

import com.lorrifen.core.serializers.DateDBConverters;

/**
 * The three statement holders are built once per DAO, and that DAO is shared per database.
 */
public final class CacheDataDao_Impl implements CacheDataDao {
  public final DateDBConverters dateConverters = new DateDBConverters();

  public final q_2 database;

  public final g_2 __insertionAdapterOfCacheDataEntry;

  public final a_2 __preparedStmtOfDeleteByKey;

  public final a_2 __preparedStmtOfDeleteByPrefix;

  public CacheDataDao_Impl(final q_2 __db) {
    this.database = __db;
    this.__insertionAdapterOfCacheDataEntry = new CacheDataDao_Impl$1(this, __db);
    this.__preparedStmtOfDeleteByKey = new CacheDataDao_Impl$2(__db);
    this.__preparedStmtOfDeleteByPrefix = new CacheDataDao_Impl$3(__db);
  }

  public final Flow<CacheDataEntry> observeCategories() {
    // `key` is the primary key, so this matches at most one row.
    final String _sql = "SELECT * FROM cache_data WHERE `key` = ?";
    final s_2 _statement = s_2.a(_sql, 1);
    // The key is fixed, so this method only ever reads the "categories" row.
    _statement.D("categories", 1);
    // Names the one table the query reads, cache_data.
    final String[] _tables = {"cache_data"};
    final CacheDataDao_Impl$4 _callable = new CacheDataDao_Impl$4(this, _statement);
    return CoroutinesRoom.createFlow(database, false, _tables, _callable);
  }
}
