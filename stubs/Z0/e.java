// Stand-in for WorkManager internals (ConstraintTracker) (not served here); compile-level only: just the members the app's code calls.
package Z0;

public class e {
    public Object e;
}
