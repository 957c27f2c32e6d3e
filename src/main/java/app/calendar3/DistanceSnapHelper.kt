package app.calendar3

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

// Snaps the target view's start edge to the start padding; every mode behaves the same.
class DistanceSnapHelper(val mode: Int) : PagerSnapHelper() {
    private var horizontalHelper: OrientationHelper? = null
    private var verticalHelper: OrientationHelper? = null

    /**
     * Only the start edge is aligned. A view at 120 px with 16 px left padding needs 104 px of
     * scroll, and an axis that cannot scroll gets 0.
     */
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = horizontalHelperFor(layoutManager).getDecoratedStart(targetView) -
                layoutManager.paddingLeft
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = verticalHelperFor(layoutManager).getDecoratedStart(targetView) -
                layoutManager.paddingTop
        } else {
            out[1] = 0
        }
        return out
    }

    private fun horizontalHelperFor(lm: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper?.layoutManager != lm) {
            // 0 and 1 are the horizontal and vertical orientation constants. Each helper is cached
            // and rebuilt only when a different layout manager arrives.
            horizontalHelper = OrientationHelper.createOrientationHelper(lm, 0)
        }
        return horizontalHelper!!
    }

    private fun verticalHelperFor(lm: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper?.layoutManager != lm) {
            verticalHelper = OrientationHelper.createOrientationHelper(lm, 1)
        }
        return verticalHelper!!
    }
}
