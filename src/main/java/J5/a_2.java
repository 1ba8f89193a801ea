package J5;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import V0.j_2;

/** androidx.room.SharedSQLiteStatement under the name the files use, with the member names they call. */
public abstract class a_2 extends SharedSQLiteStatement {
    public a_2(RoomDatabase database) {
        super(database);
    }

    public abstract String k();

    public j_2 a() {
        return new j_2(acquire());
    }

    public void m(j_2 statement) {
        release(statement.statement);
    }

    @Override
    protected String createQuery() {
        return k();
    }
}
