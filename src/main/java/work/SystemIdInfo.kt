// WorkManager's SystemIdInfo and the insert and delete statements of its SystemIdInfoDao_Impl, as
// ConsentConfigHandler's copy of that DAO (kind 12) uses them.
package work

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/** SystemIdInfo(work_spec_id, system_id). */
class SystemIdInfo(@JvmField val workSpecId: String, @JvmField val systemId: Int)

/** Inserts or replaces a SystemIdInfo row. */
class SystemIdInfoInsertAdapter(db: RoomDatabase, kind: Int) : EntityInsertionAdapter<SystemIdInfo>(db) {
    /**
     * OR REPLACE makes a row that clashes with an existing one on a unique constraint replace it
     * instead of failing the insert.
     */
    override fun createQuery() = "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)"

    /**
     * Bind indexes are one-based and follow the column order in createQuery: 1 is work_spec_id, 2
     * is system_id.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: SystemIdInfo) {
        statement.bindString(1, entity.workSpecId)
        // The int system id widens to long, since SQLite statements bind integers as long.
        statement.bindLong(2, entity.systemId.toLong())
    }
}

/** Deletes the SystemIdInfo row of one work spec id. */
class SystemIdInfoDeleteStatement(db: RoomDatabase, kind: Int) : SharedSQLiteStatement(db) {
    /**
     * Nothing is bound here: the caller acquires the shared statement, binds the work spec id to
     * parameter 1, runs it and then releases it.
     */
    override fun createQuery() = "DELETE FROM SystemIdInfo where work_spec_id=?"
}
