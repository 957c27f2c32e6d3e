// Stand-in for Tink's AesGcmParameters (inside Google Mobile Ads) (not served here); compile-level only: just the members the app's code calls.
package com.google.android.gms.internal.ads;

public class Ex {
    public final Integer keySize;
    public final Integer ivSize;
    public final Dx variant;

    public Ex(Integer keySize, Integer ivSize, Dx variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.variant = variant;
    }
}
