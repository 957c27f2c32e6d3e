// Stand-in for the Mobile Ads SDK's embedded ExoPlayer Util: the device SDK level.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class go {
    public static final int a = Build.VERSION.SDK_INT;

    private go() {
    }
}
