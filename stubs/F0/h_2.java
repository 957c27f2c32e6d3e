// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (not served here); compile-level only: just the members the app's code calls.
package F0;

import android.content.Context;

public class h_2 {
    public Context y;
    public String z;
    public Object A;
    public boolean B;
    public boolean C;
    public boolean E;
}
