// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (not served here); compile-level only:
// just the members the app's code calls.
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FrameworkSQLiteOpenHelper {
    public Context context;
    public String name;
    public Object callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;

    /** Holds the wrapped database once it is open. */
    public static class DBRefHolder {
    }

    /** The framework open helper the wrapper delegates to. */
    public static class OpenHelper extends SQLiteOpenHelper {
        public final DBRefHolder dbRef;
        public final Object callback;
        public final boolean allowDataLossOnRecovery;

        public OpenHelper(Context context, String name, DBRefHolder dbRef, Object callback, boolean allowDataLossOnRecovery) {
            // The version is fixed at 1, unlike the library, which passes the callback's version.
            super(context, name, null, 1);
            this.dbRef = dbRef;
            this.callback = callback;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
