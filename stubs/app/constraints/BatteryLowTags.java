// Stand-in for WorkManager's BatteryNotLowTracker log tag.
package app.constraints;

public final class BatteryLowTags {
    public static final String TAG = "WM-BatteryNotLowTracker";

    private BatteryLowTags() {
    }
}
