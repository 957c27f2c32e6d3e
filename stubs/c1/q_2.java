// Stand-in for WorkManager internals (WorkForegroundRunnable) (not served here); compile-level only: just the members the app's code calls.
package c1;

public class q_2 {
    public final T0.q_2.State y = new T0.q_2.State();
    public Worker B;

    /** The wrapped ListenableWorker. */
    public static class Worker {
        /**
         * Null here; WorkManager's default gives a future that fails.
         */
        public Object getForegroundInfoAsync() {
            return null;
        }
    }
}
