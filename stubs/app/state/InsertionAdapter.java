// Stand-in for Room's EntityInsertionAdapter (WorkManager Preference / SystemIdInfo) (not served here); compile-level only: just the members the app's code calls.
package app.state;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase_Impl;

import app.room.support.SqlDatabase;

public class InsertionAdapter {
    public final SqlDatabase database;
    public final int kind;

    public InsertionAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public void insert(Object entity) {
        ContentValues values = new ContentValues();
        String table;
        if (kind == 1) {
            MonthViewHolder preference = (MonthViewHolder) entity;
            table = "Preference";
            values.put("key", preference.key);
            values.put("long_value", preference.value);
        } else {
            SystemIdRecord info = (SystemIdRecord) entity;
            table = "SystemIdInfo";
            values.put("work_spec_id", info.workSpecId);
            values.put("generation", info.generation);
            values.put("system_id", info.systemId);
        }
        // Room's adapter checks the main thread when acquiring its statement; this insert does not
        // check.
        database.database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
