// Stand-in for the Mobile Ads SDK's flag definitions (zzbbr / zzbep): flags keep their default values.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {
    /** Whether MobileAds.initialize may run on a background thread; default off. */
    public static final Flag backgroundInit = new Flag(Boolean.FALSE);

    private AdFlags() {
    }

    /** Loads the flag overrides; there are none without the SDK, so the defaults stay. */
    public static void initialize(Context context) {
    }

    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
