// Stand-in for Play services' ConnectionResult, only reached by the dead
// GoogleApiClient callback branch of app.qibla.ui.CacheEntries: compile-level, C = SUCCESS.
package q2;

public final class b_2 {
    public static final b_2 C = new b_2();
}
