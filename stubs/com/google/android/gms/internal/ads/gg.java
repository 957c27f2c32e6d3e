// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package com.google.android.gms.internal.ads;

import app.ads.LoadCallback;

public class gg implements Runnable {
    public final Yr source;
    public final String token;
    public final LoadCallback callback;
    public final int kind;

    public gg(Yr source, String token, LoadCallback callback, int kind) {
        this.source = source;
        this.token = token;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
