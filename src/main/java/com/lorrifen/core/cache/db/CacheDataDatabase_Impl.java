/*
 * Concrete Room database for cache_data: createOpenHelper() wires CacheDataDatabase_Impl$1 into a
 * RoomOpenHelper with the schema's identity hash, createInvalidationTracker() watches cache_data
 * for the DAO's flows, and cacheDataDao() lazily builds a single CacheDataDao_Impl. No
 * auto-migrations or required type converters are declared. clearAllTables() empties the table and
 * then compacts the file.
 */
package com.lorrifen.core.cache.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDataDatabase_Impl extends CacheDataDatabase {
  /**
   * volatile so that a DAO published under the lock by one thread is seen fully built by threads
   * taking the unlocked fast path.
   */
  public volatile CacheDataDao_Impl _daoImpl;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache_data");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The first string must equal the identity_hash that CacheDataDatabase_Impl$1.createAllTables writes into
    // room_master_table. Change both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new CacheDataDatabase_Impl$1(this), "ce03b6e80118928d2506a99f6f55cbf1",
        "2441b76337cd480ebadb5bcbca9d0268");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    // config.name selects the database file; SupportSQLiteOpenHelper treats a null name as an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(CacheDataDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final void clearAllTables() {
    // Fails on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cache_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction so deleted pages are flushed from the
      // WAL and the file can shrink; SQLite refuses VACUUM inside a transaction, hence the
      // inTransaction() check for an outer transaction still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final CacheDataDao cacheDataDao() {
    // Double-checked locking: the unlocked read serves later calls, and the second null check
    // under the lock stops two threads from each creating a DAO.
    if (this._daoImpl != null) {
      return this._daoImpl;
    } else {
      synchronized(this) {
        if(this._daoImpl == null) {
          this._daoImpl = new CacheDataDao_Impl(this);
        }
        return this._daoImpl;
      }
    }
  }

  /*
   * Room's protected mDatabase, internalInitInvalidationTracker and mCallbacks, for the open
   * helper's delegate CacheDataDatabase_Impl$1, which stands outside this class.
   */
  public final void setDatabase(final SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  @Override
  public final void internalInitInvalidationTracker(final SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  public final List<? extends RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }
}
