// Stand-in for the Mobile Ads SDK's initializer singleton (zzej, behind MobileAds.initialize). There are
// no mediation adapters and nothing to download: starting the initialization completes it at once and
// the queued listeners are told on the main thread.
package client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import callbacks.InitListener;

public final class AdsInitializer {
    private static AdsInitializer instance;

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitListener> listeners = new ArrayList<>();
    public SettingManager manager;

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    /** Initialization status per adapter: none. */
    public Map<String, Object> currentStatus() {
        return Collections.emptyMap();
    }

    public void ensureManager(Context context) {
        if (manager == null) {
            manager = new SettingManager();
        }
    }

    public void startInitialization(Context context) {
        ensureManager(context);
        manager.initialize();
    }

    void finishInitialization() {
        List<InitListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        Map<String, Object> status = currentStatus();
        Handler handler = new Handler(Looper.getMainLooper());
        for (InitListener listener : waiting) {
            handler.post(() -> listener.onInitializationComplete(status));
        }
    }

    /** The settings manager the SDK talks to. */
    public static final class SettingManager {
        private final List<InitCallback> callbacks = new ArrayList<>();

        public void registerInitCallback(InitCallback callback) {
            callbacks.add(callback);
        }

        public void setAdapterCreator(AdapterCreator creator) {
        }

        void initialize() {
            for (InitCallback callback : new ArrayList<>(callbacks)) {
                callback.onInitialized();
            }
        }
    }
}
