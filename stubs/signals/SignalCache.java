// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package signals;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class SignalCache {
    public final Map cached = new HashMap();
    public final Map pending = new HashMap();

    public void deliver(CachedSignal signal, Pair request, boolean fromCache) {
    }
}
