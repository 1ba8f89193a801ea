package com.lorrifen.core.cache.db;

import C1.c_2;

import D2.q_2;

import Q0.e_2;
import Q0.m_2;

import U0.b_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import z6.j_2;

public final class CacheDataDatabase_Impl extends CacheDataDatabase {
  /**
   * volatile lets the unlocked read in cacheDataDao() see a fully constructed DAO created by
   * another thread.
   */
  public volatile CacheDataDao_Impl _daoImpl;

  @Override
  public final m_2 d() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    // cache_data is the only table listed here. A new table would have to be added here too.
    return new m_2(this, _shadowTablesMap, _viewTables, "cache_data");
  }

  @Override
  public final b_2 e(final e_2 config) {
    // The first string must equal the identity_hash that CacheDataDatabase_Impl$1.a writes into
    // room_master_table. Change both together.
    final q_2 _openCallback = new q_2(config, new CacheDataDatabase_Impl$1(this), "ce03b6e80118928d2506a99f6f55cbf1",
        "2441b76337cd480ebadb5bcbca9d0268");
    final Context _context = config.a;
    j_2.e("context", _context);
    final c_2 _sqliteConfig = new c_2(_context, config.b, _openCallback, false);
    return config.c.a(_sqliteConfig);
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set h() {
    return new HashSet<>();
  }

  @Override
  public final Map i() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // No converter classes are registered for the DAO. The date conversion is done inline through
    // DateDBConverters instead.
    _typeConvertersMap.put(CacheDataDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final CacheDataDao cacheDataDao() {
    if (this._daoImpl != null) {
      return this._daoImpl;
    } else {
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // their own DAO.
        if(this._daoImpl == null) {
          this._daoImpl = new CacheDataDao_Impl(this);
        }
        return this._daoImpl;
      }
    }
  }
}
