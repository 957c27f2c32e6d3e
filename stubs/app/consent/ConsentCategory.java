// Stand-in for the Play services measurement consent categories (zzjj.zza), also named
// analytics.ConsentType by its other callers.
package app.consent;

public enum ConsentCategory {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
