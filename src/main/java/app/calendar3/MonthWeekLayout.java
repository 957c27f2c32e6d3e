/*
 * LinearLayout used as a calendar row. It can force its own height from its width and a column
 * count, and on every layout pass it rejects children hidden with GONE.
 */
package app.calendar3;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

public final class MonthWeekLayout extends LinearLayout {
    public int columnCount;

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Iterates over the child views of this layout.
        Iterator children = ViewGroupKt.getChildren(this).iterator();
        while (children.hasNext()) {
            View dayContent = (View) children.next();
            // With GONE, a child stops taking space in the LinearLayout, which would shift the
            // remaining cells. INVISIBLE keeps the space, so any GONE child throws
            // IllegalStateException on each layout.
            if (dayContent.getVisibility() == View.GONE) {
                throw new IllegalStateException(
                        "Use `View.INVISIBLE` to hide any unneeded day content instead of `View.GONE`");
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a positive columnCount, the height becomes EXACTLY width / columnCount. For
        // example, 700 px wide with 7 columns gives 100 px. At zero or below, the parent's height
        // spec is passed through unchanged.
        int measureSpec = columnCount > 0
                ? View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec) / columnCount, View.MeasureSpec.EXACTLY)
                : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, measureSpec);
    }

    public MonthWeekLayout(Context context) {
        super(context);
    }
}
