// Stand-in for the Mobile Ads SDK's embedded ExoPlayer routed audio device info; type only.
package com.google.android.gms.internal.ads;

public class xq {
}
