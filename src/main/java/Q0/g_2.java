package Q0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import V0.j_2;

/** androidx.room.EntityInsertionAdapter under the name the files use, with the member names they call. */
public abstract class g_2 extends EntityInsertionAdapter<Object> {
    public g_2(RoomDatabase database) {
        super(database);
    }

    public abstract String k();

    public abstract void p(j_2 statement, Object entity);

    public void q(Object entity) {
        insert(entity);
    }

    @Override
    protected String createQuery() {
        return k();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        p(new j_2(statement), entity);
    }
}
