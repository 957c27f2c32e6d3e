// Stand-in for WorkManager's BroadcastReceiverConstraintTracker (charging, battery-not-low, storage-not-low).
package app.constraints;

public class PowerStateTracker {
    /** 0 charging, 1 battery not low, 2 storage not low. */
    public final int sourceKind;
    public boolean state;

    public PowerStateTracker(int sourceKind) {
        this.sourceKind = sourceKind;
    }

    /**
     * Stores the state only; WorkManager's tracker also notifies its listeners when the state
     * changes.
     */
    public void update(boolean newState) {
        state = newState;
    }
}
