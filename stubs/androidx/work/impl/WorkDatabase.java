// Stand-in for WorkManager's WorkDatabase (not served here); compile-level only: just the members the app's code calls.
package androidx.work.impl;

import app.room.support.SqlDatabase;

public class WorkDatabase extends SqlDatabase {
}
