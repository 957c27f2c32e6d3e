// Stand-in for WorkManager's Operation (not served here); compile-level only: just the members the app's code calls.
package app.work;

import app.state.WorkState;

public interface WorkOperation {
    WorkState IN_PROGRESS = new WorkState();
}
