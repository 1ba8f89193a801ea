/*
 * Open-helper delegate that RoomOpenHelper calls when the database file is created, opened,
 * migrated or checked. createAllTables() builds cache_data and records the identity hash in
 * room_master_table. onOpen() hands the opened connection to CacheDataDatabase_Impl, starts
 * invalidation tracking and then notifies callbacks. onValidateSchema() compares the live table
 * with the expected layout.
 */
package com.lorrifen.core.cache.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Creates, drops and validates the cache_data schema. The SQL in createAllTables() and the expected
 * columns in onValidateSchema() must describe the same table.
 */
class CacheDataDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    public final CacheDataDatabase_Impl database;

    public CacheDataDatabase_Impl$1(CacheDataDatabase_Impl database) {
        // 1 is the schema version; RoomOpenHelper compares it with the stored version to decide
        // whether to create, migrate or just open.
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // key is the primary key, so at most one row exists per key; every column is TEXT NOT
        // NULL, including the two dates stored as formatted strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache_data` (`key` TEXT NOT NULL, `data` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `savedAt` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must match the first string passed in CacheDataDatabase_Impl.createOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce03b6e80118928d2506a99f6f55cbf1')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only cache_data is dropped here; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `cache_data`");
        List<? extends RoomDatabase.Callback> list = this.database.getCallbacks();
        if (list != null) {
            Iterator<? extends RoomDatabase.Callback> it = list.iterator();
            while (it.hasNext()) {
                it.next().getClass();
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> list = this.database.getCallbacks();
        if (list != null) {
            Iterator<? extends RoomDatabase.Callback> it = list.iterator();
            while (it.hasNext()) {
                it.next().getClass();
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        CacheDataDatabase_Impl database = this.database;
        // The database field is assigned before internalInitInvalidationTracker(db) runs.
        database.setDatabase(db);
        database.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> list = database.getCallbacks();
        if (list != null) {
            Iterator<? extends RoomDatabase.Callback> it = list.iterator();
            while (it.hasNext()) {
                // Each registered callback's onOpen runs only after invalidation tracking has been
                // started on this connection.
                it.next().onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap columns = new HashMap(4);
        // Only key has primary-key position 1, matching its role as the sole primary key. The
        // notNull true on every column matches NOT NULL in createAllTables().
        columns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("savedAt", new TableInfo.Column("savedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys or indices; adding one to the
        // table without adding it here makes validation fail.
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo expected = new TableInfo("cache_data", columns, foreignKeys, indices);
        TableInfo read = TableInfo.read(db, "cache_data");
        // On mismatch the result carries both the expected and the found layout, so the failure
        // message shows where they differ.
        if (!expected.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "cache_data(com.lorrifen.core.cache.db.CacheDataEntry).\n Expected:\n" + expected + "\n Found:\n" + read);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
