// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package com.google.android.gms.internal.ads;

public interface Ew {
    Object k_4(Object input) throws Sq, Xn;
}
