// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.Callback (recyclerview library, not served here).
package U;

import android.view.View;

public interface i_2 {
    /** getParentEnd() */
    int a();

    /** getChildStart(view) */
    int b(View child);

    /** getChildAt(index) */
    View c(int index);

    /** getParentStart() */
    int d();

    /** getChildEnd(view) */
    int e(View child);
}
