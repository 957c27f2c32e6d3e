// Stand-in for WorkManager internals (not served here); compile-level only: just the members the app's code calls.
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
}
