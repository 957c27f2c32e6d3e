// Stand-in for Firebase Analytics measurement internals (not served here); compile-level only: just the members the app's code calls.
package analytics;

import app.consent.ConfigLruCache;

import com.google.android.gms.internal.measurement.L0_2;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public final Map<String, L0_2> configs = new HashMap<>();
    public final ConfigLruCache evaluators = new ConfigLruCache(this);

    public void ensureLoaded() {
    }

    public void put(String appId, L0_2 config) {
        configs.put(appId, config);
    }

    public void remove(String appId) {
        configs.remove(appId);
    }
}
