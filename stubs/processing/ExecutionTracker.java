// Stand-in for WorkManager's ExecutionListener (not served here); compile-level only: just the members the app's code calls.
package processing;

import app.state.GenerationalId;

public interface ExecutionTracker {
    void onExecuted(GenerationalId id, boolean needsReschedule);
}
