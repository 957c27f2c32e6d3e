// Stand-in for the Mobile Ads SDK's embedded ExoPlayer display-info probe: a 5G-NSA display
// reports network type 10, anything else type 5.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class Al extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final cm observer;

    public Al(cm observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean is5gNsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        cm.g(observer, is5gNsa ? 10 : 5);
    }
}
