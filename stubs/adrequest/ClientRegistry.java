// Stand-in for the Mobile Ads SDK's client flag registry (zzba.zzc() as the query-info path reads it):
// without the SDK every flag reads off.
package adrequest;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
