// Stand-in for the Mobile Ads SDK's broadcast fan-out registry: receivers with their filters.
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.WeakHashMap;

public class BroadcastRegistry {
    public final WeakHashMap<BroadcastReceiver, IntentFilter> receivers = new WeakHashMap<>();
}
