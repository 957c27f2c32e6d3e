// Stand-in for the OneSignal push SDK (OneSignal object and its debug manager). Without the service
// nothing is registered: the calls are accepted, the app id and context are kept, nothing is shown.
package push;

import android.content.Context;
import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;

import pushlog.PushLogLevel;

public final class PushSdk {
    public static final Lazy<PushSdk> lazyInstance = LazyKt.lazy(PushSdk::new);

    public final Debug debug = new Debug();
    private Context context;
    private String appId;

    public void initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        if (debug.logLevel.compareTo(PushLogLevel.DEBUG) >= 0) {
            Log.d("PushSdk", "initWithContext(" + appId + ")");
        }
    }

    public static final class Debug {
        PushLogLevel logLevel = PushLogLevel.WARN;

        public void setLogLevel(PushLogLevel level) {
            logLevel = level;
        }
    }
}
