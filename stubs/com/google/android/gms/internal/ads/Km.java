// Stand-in for the Mobile Ads SDK's embedded ExoPlayer AudioAttributes; type only.
package com.google.android.gms.internal.ads;

public class Km {
}
