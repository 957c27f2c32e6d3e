// Stand-in for WorkManager's Operation.State (not served here); compile-level only: just the members the app's code calls.
package app.state;

public class WorkState {
}
