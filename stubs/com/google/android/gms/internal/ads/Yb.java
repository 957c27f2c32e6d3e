// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import listeners.SignalCallback;

public class Yb {
    public final Context context;
    public final int kind;
    public final Object params;

    public Yb(Context context, int kind, Object params) {
        this.context = context;
        this.kind = kind;
        this.params = params;
    }

    /** No ads here: the query info request fails. */
    public void j(SignalCallback callback) {
        callback.onFailure("Ads are not available");
    }
}
