// Stand-in for androidx.viewbinding.ViewBinding (viewbinding library, not served here).
package androidx.viewbinding;

import android.view.View;

/** A generated view binding: holds a layout's views. */
public interface ViewBinding {

    /** The binding's outermost view. */
    View getRoot();
}
