// Stand-in for Room's RoomDatabase / SQLite support internals (not served here); compile-level only: just the members the app's code calls.
package app.room.support;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public class SqlDatabase {
    public SQLiteDatabase database;

    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Empty in this stub; Room throws when called inside a suspending transaction.
     */
    public void assertNotSuspendingTransaction() {
    }

    /**
     * Room checks threads here first; this stub does not.
     */
    public Cursor query(RoomStatement statement, CancellationSignal signal) {
        return database.rawQuery(statement.sql, statement.args(), signal);
    }

    public FrameworkSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return new FrameworkSQLiteStatement(database.compileStatement(sql));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
