/*
 * Room DAO for the cache_data table: the constructor prepares one insertion adapter and two delete
 * statements against the given database, and observeCategories() turns a fixed-key SELECT into a
 * Flow. One DateDBConverters instance is shared by writer and reader, so dates are formatted and
 * parsed alike.
 */
package com.lorrifen.core.cache.db;

import androidx.room.SharedSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lorrifen.core.serializers.DateDBConverters;

public final class CacheDataDao_Impl implements CacheDataDao {
  public final DateDBConverters dateConverters = new DateDBConverters();

  public final RoomDatabase database;

  public final EntityInsertionAdapter __insertionAdapterOfCacheDataEntry;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByPrefix;

  public CacheDataDao_Impl(final RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfCacheDataEntry = new CacheDataDao_Impl$1(this, __db);
    this.__preparedStmtOfDeleteByKey = new CacheDataDao_Impl$2(__db);
    this.__preparedStmtOfDeleteByPrefix = new CacheDataDao_Impl$3(__db);
  }

  public final Flow<CacheDataEntry> observeCategories() {
    final String _sql = "SELECT * FROM cache_data WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The key is a fixed literal, so the flow only ever tracks the row keyed "categories".
    _statement.bindString(1, "categories");
    final String[] _tables = {"cache_data"};
    final CacheDataDao_Impl$4 _callable = new CacheDataDao_Impl$4(this, _statement);
    // Listing cache_data makes any write to that table rerun the query; false means each run is
    // not wrapped in a transaction.
    return CoroutinesRoom.createFlow(database, false, _tables, _callable);
  }
}
