// Stand-in for the Mobile Ads SDK's embedded ExoPlayer routed audio device info (R8 name xq); type only.
package com.google.android.gms.internal.ads;

public class xq {
}
