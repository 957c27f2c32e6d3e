// Stand-in for Firebase datatransport internals (SynchronizationGuard) (not served here); compile-level only: just the members the app's code calls.
package app.sync;

public interface SyncGuard {
}
