// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package com.google.android.gms.internal.ads;

public interface tr {
    void p(Object result);

    void w(Throwable error);
}
