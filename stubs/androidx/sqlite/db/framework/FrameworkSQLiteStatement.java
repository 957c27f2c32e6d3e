// Stand-in for androidx.sqlite's FrameworkSQLiteStatement (not served here); compile-level only:
// just the members the app's code calls.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

public class FrameworkSQLiteStatement {
    public final SQLiteStatement delegate;

    public FrameworkSQLiteStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }
}
