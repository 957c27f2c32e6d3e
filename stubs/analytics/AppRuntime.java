// Stand-in for Firebase Analytics measurement internals (not served here); compile-level only: just the members the app's code calls.
package analytics;

public class AppRuntime {
    public WorkerScheduler scheduler;

    public static void checkReady(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
