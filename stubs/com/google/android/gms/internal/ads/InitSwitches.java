// Stand-in for the Mobile Ads SDK's initialization thread switches (zzbel): both are off.
package com.google.android.gms.internal.ads;

public final class InitSwitches {
    public static final Switch backgroundThread = new Switch();
    public static final Switch executorThread = new Switch();

    private InitSwitches() {
    }

    public static final class Switch {
        public Object get() {
            return Boolean.FALSE;
        }
    }
}
