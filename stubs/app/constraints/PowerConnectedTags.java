// Stand-in for WorkManager's BatteryChargingTracker log tag.
package app.constraints;

public final class PowerConnectedTags {
    public static final String TAG = "WM-BatteryChargingTracker";

    private PowerConnectedTags() {
    }
}
