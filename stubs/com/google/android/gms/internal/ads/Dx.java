// Stand-in for Tink's AesGcmParameters.Variant (inside Google Mobile Ads) (not served here); compile-level only: just the members the app's code calls.
package com.google.android.gms.internal.ads;

public class Dx {
    public static final Dx C = new Dx();
}
