// Stand-in for WorkManager's Operation.State.SUCCESS (not served here); compile-level only: just the members the app's code calls.
package app.work;

import app.state.WorkState;

public class WorkSuccess extends WorkState {
}
