// Stand-in for androidx.core.widget.NestedScrollView: compile-level only, used by a path nothing starts.
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class NestedScrollView extends FrameLayout {
    /** Scroller. */
    public final OverScroller B;

    public NestedScrollView(Context context) {
        super(context);
        B = new OverScroller(context);
    }

    /** fling(velocityY). */
    public void j(int velocityY) {
        B.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postInvalidateOnAnimation();
    }

    public float getVerticalScrollFactorCompat() {
        // Fixed here; the library derives this factor from the theme's preferred list item height.
        return 1f;
    }
}
