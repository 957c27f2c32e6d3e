// Stand-in for WorkManager internals (Processor) (not served here); compile-level only: just the members the app's code calls.
package T0;

import app.state.GenerationalId;

public class e {
    public void e(GenerationalId id, boolean needsReschedule) {
    }
}
