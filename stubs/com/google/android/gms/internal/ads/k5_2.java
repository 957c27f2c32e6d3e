// Stand-in for a Mobile Ads SDK media component told of a broadcast; there is no media.
package com.google.android.gms.internal.ads;

public class k5_2 {
    public void c() {
    }
}
