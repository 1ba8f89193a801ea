package V0;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite.db.SupportSQLiteStatement under the name the files use, with the member names they call. */
public final class j_2 {
    public final SupportSQLiteStatement statement;

    public j_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void D(String value, int index) {
        statement.bindString(index, value);
    }

    public void o(int index) {
        statement.bindNull(index);
    }

    public int d() {
        return statement.executeUpdateDelete();
    }
}
