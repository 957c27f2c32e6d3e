// Stand-in for the Mobile Ads SDK's embedded ExoPlayer AudioCapabilitiesReceiver: keeps the
// capabilities it is told of.
package com.google.android.gms.internal.ads;

public class dc {
    public Km G;
    public xq F;
    public Object capabilities;

    public void i(Object newCapabilities) {
        capabilities = newCapabilities;
    }
}
