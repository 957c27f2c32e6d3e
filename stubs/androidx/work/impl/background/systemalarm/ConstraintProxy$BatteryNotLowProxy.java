// Stand-in for WorkManager internals (ConstraintProxy.BatteryNotLowProxy, by its binary name) (not served here); compile-level only: just the members the app's code calls.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConstraintProxy$BatteryNotLowProxy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
