// Stand-in for Firebase datatransport internals (WorkScheduler) (not served here); compile-level only: just the members the app's code calls.
package app.transport;

public interface UploadScheduler {
}
