// Stand-in for WorkManager's Logger (not served here); compile-level only: just the members the app's code calls.
package logging;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Always logs, unlike WorkManager's Logger, which drops debug messages above its set
        // level.
        Log.d(tag, message);
    }
}
