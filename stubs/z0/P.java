// Stand-in for the base of androidx.recyclerview.widget.RecyclerView.LayoutManager
// (recyclerview library, not served here). RecyclerView.LayoutManager extends it, so the short
// names the app's code uses reach the real layout manager.
package z0;

import android.view.View;

public abstract class P {
    /** Width of the RecyclerView, kept by the layout manager (mWidth). */
    public int n;

    /** getPaddingRight() */
    public abstract int E();

    /** getChildAt(index) */
    public abstract View u(int index);

    /** getPaddingLeft() */
    public abstract int D();

    /** canScrollHorizontally() */
    public abstract boolean e();

    /** canScrollVertically() */
    public abstract boolean d();

    /** onItemsAdded(positionStart, itemCount): nothing to do for a linear layout. */
    public void Y(int positionStart, int itemCount) {
    }

    /** onItemsRemoved(positionStart, itemCount) */
    public void b0(int positionStart, int itemCount) {
    }

    /** onItemsUpdated(positionStart, itemCount) */
    public void c0(int positionStart, int itemCount) {
    }

    /** onItemsMoved(from, to) */
    public void a0(int from, int to) {
    }
}
