package m7;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Library statics under the name the files use: m = Room's CursorUtil.getColumnIndexOrThrow. */
public final class l_2 {
    private l_2() {
    }

    public static int m(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
