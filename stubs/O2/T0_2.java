// Stand-in for a Play services intent handler (not served here); compile-level only: just the members the app's code calls.
package O2;

import android.content.Intent;

public class T0_2 {
    public void a(Intent intent) {
    }
}
