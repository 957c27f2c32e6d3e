// Stand-in for WorkManager's WorkGenerationalId (not served here); compile-level only: just the members the app's code calls.
package app.state;

public class GenerationalId {
    public final String workSpecId;
    public final int generation;

    public GenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
