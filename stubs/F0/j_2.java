// Stand-in for androidx.sqlite's SupportSQLiteStatement (not served here); compile-level only: just the members the app's code calls.
package F0;

import android.database.sqlite.SQLiteStatement;

public class j_2 {
    public final SQLiteStatement statement;

    public j_2(SQLiteStatement statement) {
        this.statement = statement;
    }
}
