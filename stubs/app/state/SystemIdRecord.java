// Stand-in for WorkManager's SystemIdInfo (not served here); compile-level only: just the members the app's code calls.
package app.state;

public class SystemIdRecord {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdRecord(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
