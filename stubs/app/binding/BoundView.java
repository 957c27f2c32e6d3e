// Stand-in for androidx.viewbinding's ViewBinding (not served here); compile-level only: just the members the app's code calls.
package app.binding;

import android.view.View;

public interface BoundView {
    View getRoot();
}
