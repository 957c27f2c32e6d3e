// Stand-in for the Play services measurement consent status (zzjh): first unset, then by policy, denied or
// granted.
package app.consent;

public enum ConsentStatus {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
