// Stand-in for the Play services measurement feature flags (zzeh) used here.
package app.consent;

public final class FeatureFlags {
    public static final Flag TRIGGER_NOTIFICATIONS = new Flag(false);

    private FeatureFlags() {
    }

    public static final class Flag {
        public final boolean defaultValue;

        public Flag(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
