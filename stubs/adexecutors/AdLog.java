// Stand-in for the Mobile Ads SDK's internal logger (zzm): writes to android.util.Log.
package adexecutors;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
