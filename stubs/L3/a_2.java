// Stand-in for Firebase's custom thread factory (not served here); compile-level only: just the members the app's code calls.
package L3;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
