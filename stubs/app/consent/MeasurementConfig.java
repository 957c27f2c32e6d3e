// Stand-in for the Play services measurement configuration (zzam): every flag keeps its default.
package app.consent;

public class MeasurementConfig {
    public boolean isEnabled(String appId, FeatureFlags.Flag flag) {
        return flag.defaultValue;
    }
}
