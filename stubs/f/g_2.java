// Stand-in for an appcompat callback (not served here); compile-level only: just the members the app's code calls.
package f;

public class g_2 {
    public final C_2 activity;
    public final k.g_2 host;

    public g_2(C_2 activity, k.g_2 host) {
        this.activity = activity;
        this.host = host;
    }
}
