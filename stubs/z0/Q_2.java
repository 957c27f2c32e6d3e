// Stand-in for the base of androidx.recyclerview.widget.RecyclerView.LayoutParams
// (recyclerview library, not served here): the item decoration insets and the dirty flag.
package z0;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class Q_2 extends ViewGroup.MarginLayoutParams {
    /** Insets the item decorations asked for (mDecorInsets). */
    public final Rect b = new Rect();
    /** The insets must be asked for again (mInsetsDirty / pending invalidate). */
    public boolean c = true;

    public Q_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Q_2(int width, int height) {
        super(width, height);
    }

    public Q_2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public Q_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
