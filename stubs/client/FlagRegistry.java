// Stand-in for the Mobile Ads SDK's flag registry (zzba.zzc()): a read gives the flag's default.
package client;

import com.google.android.gms.internal.ads.AdFlags;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(Object flag) {
            return ((AdFlags.Flag) flag).defaultValue;
        }
    }
}
