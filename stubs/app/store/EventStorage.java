// Stand-in for Firebase datatransport internals (EventStore) (not served here); compile-level only: just the members the app's code calls.
package app.store;

public interface EventStorage {
}
