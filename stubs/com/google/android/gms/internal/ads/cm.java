// Stand-in for the Mobile Ads SDK's embedded ExoPlayer NetworkTypeObserver: keeps the last
// network type reported.
package com.google.android.gms.internal.ads;

public class cm {
    public int networkType;

    public static void g(cm observer, int networkType) {
        synchronized (observer) {
            observer.networkType = networkType;
        }
    }
}
