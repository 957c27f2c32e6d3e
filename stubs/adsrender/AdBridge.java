// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package adsrender;

import com.google.android.gms.internal.ads.fa;

public class AdBridge {
    public fa listener;
}
