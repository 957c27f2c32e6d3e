// Stand-in for WorkManager's Operation.State.FAILURE (not served here); compile-level only: just the members the app's code calls.
package app.work;

import app.state.WorkState;

public class WorkFailure extends WorkState {
    public final Throwable throwable;

    public WorkFailure(Throwable throwable) {
        this.throwable = throwable;
    }
}
