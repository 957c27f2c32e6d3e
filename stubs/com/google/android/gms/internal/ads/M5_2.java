// Stand-in for a Mobile Ads SDK media component told of a broadcast with a reason code;
// there is no media.
package com.google.android.gms.internal.ads;

public class M5_2 {
    public void c(int reason) {
    }
}
