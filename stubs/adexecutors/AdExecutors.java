// Stand-in for the Mobile Ads SDK's internal executors (the background and the secondary thread that
// MobileAds.initialize may hand the initialization to).
package adexecutors;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor background = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor secondary = AsyncTask.SERIAL_EXECUTOR;

    private AdExecutors() {
    }
}
