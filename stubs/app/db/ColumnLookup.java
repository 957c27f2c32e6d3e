// Stand-in for Room's CursorUtil (not served here); compile-level only: just the members the app's code calls.
package app.db;

import android.database.Cursor;

public class ColumnLookup {
    public static int indexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
