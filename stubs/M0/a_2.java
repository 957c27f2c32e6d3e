package M0;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (shrunk name M0.a_2): j() is getRoot().
 */
public interface a_2 {

    View j();
}
