// Shims: WorkManager's SystemIdInfo Room pieces and WorkSpec under the names ConsentConfigHandler's dead
// library roles use (kinds 3 and 12); members as called.
package t1

import androidx.room.EntityInsertionAdapter
import androidx.work.Data
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/** SystemIdInfo(work_spec_id, system_id). */
class d_2(@JvmField val a: String, @JvmField val b: Int)

/** EntityInsertionAdapter<SystemIdInfo>. */
class b_2(db: Q0.q_2, kind: Int) : EntityInsertionAdapter<d_2>(db) {
    override fun createQuery() = "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: d_2) {
        statement.bindString(1, entity.a)
        statement.bindLong(2, entity.b.toLong())
    }

    fun q(entity: d_2) = insert(entity)
}

/** SharedSQLiteStatement deleting one SystemIdInfo row. */
class e_2(db: Q0.q_2, kind: Int) : SharedSQLiteStatement(db) {
    override fun createQuery() = "DELETE FROM SystemIdInfo where work_spec_id=?"

    fun a(): Statement = Statement(acquire())

    fun m(statement: Statement) = release(statement.statement)

    class Statement(@JvmField val statement: SupportSQLiteStatement) {
        fun D(value: String, index: Int) = statement.bindString(index, value)

        fun o(index: Int) = statement.bindNull(index)

        fun d() = statement.executeUpdateDelete()
    }
}

/** WorkSpec: the fields copied by OneTimeWorkRequest.Builder. */
class i_2() {
    @JvmField var a: String = ""
    @JvmField var b: Int = 1
    @JvmField var c: String = ""
    @JvmField var d: String? = null
    @JvmField var e: Data = Data.EMPTY
    @JvmField var f: Data = Data.EMPTY
    @JvmField var g: Long = 0L
    @JvmField var h: Long = 0L
    @JvmField var i: Long = 0L
    @JvmField var j: k1.c_2 = k1.c_2.i
    @JvmField var k: Int = 0
    @JvmField var l: Int = 1
    @JvmField var m: Long = 30000L
    @JvmField var n_2: Long = 0L
    @JvmField var o: Long = 0L
    @JvmField var p: Long = -1L
    @JvmField var q: Boolean = false
    @JvmField var r: Int = 1

    constructor(id: String, workerClassName: String) : this() {
        a = id
        c = workerClassName
    }
}
