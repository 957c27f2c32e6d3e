// Stand-in for androidx.core's ResourcesCompat.FontCallback (not served here); compile-level only: just the members the app's code calls.
package L;

import android.graphics.Typeface;

public class b_2 {
    public void h(Typeface typeface) {
    }
}
