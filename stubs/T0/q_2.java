// Stand-in for WorkManager internals (WorkerWrapper) (not served here); compile-level only: just the members the app's code calls.
package T0;

public class q_2 {
    public final State O = new State();

    /** The wrapper's future; y holds its current value. */
    public static class State {
        public Object y;
    }
}
