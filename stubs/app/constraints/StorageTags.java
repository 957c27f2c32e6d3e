// Stand-in for WorkManager's StorageNotLowTracker log tag.
package app.constraints;

public final class StorageTags {
    public static final String TAG = "WM-StorageNotLowTracker";

    private StorageTags() {
    }
}
