package Q0;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/** androidx.room.RoomDatabase under the name the files use, with the member names they call. */
public abstract class q_2 extends RoomDatabase {
    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void j() {
        endTransaction();
    }

    public void m() {
        setTransactionSuccessful();
    }

    public Cursor l(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    /** internalInitInvalidationTracker, and mDatabase/mCallbacks below, for the generated delegate that stands outside the class. */
    public void k(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    public void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    public List<? extends Callback> getCallbacks() {
        return mCallbacks;
    }
}
