package Q0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.RoomSQLiteQuery under the name the files use, with the member names they call. */
public final class s_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private s_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static s_2 a(String sql, int argumentCount) {
        return new s_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void D(String value, int index) {
        query.bindString(index, value);
    }

    public void o(int index) {
        query.bindNull(index);
    }

    public void f() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
