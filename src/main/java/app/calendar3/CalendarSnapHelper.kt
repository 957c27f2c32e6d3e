/*
 * Pages a CalendarView so that a page's start edge settles on the start padding. A fling goes
 * through findTargetSnapPosition, which picks the current or next item and stores it in
 * pendingPosition. The next findSnapView returns that item first, so the settle after the fling
 * lands on the same page. Without a pending position, findSnapView uses the one-shot snapDirection
 * to choose between the current and adjacent view. calculateDistanceToFinalSnap then turns the
 * chosen view into a scroll offset, and orientation helpers are cached per layout manager.
 */
package app.calendar3

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.kizitonwose.calendar.view.CalendarView
import listener.CalendarScrollListener
import kotlin.math.abs

// Snaps calendar pages so that a page start lines up with the start padding.
class CalendarSnapHelper : SnapHelper() {
    var calendarView: CalendarView? = null
    var horizontalHelper: OrientationHelper? = null
    var verticalHelper: OrientationHelper? = null
    val scrollListener = CalendarScrollListener(1, this)
    var pendingPosition: Int? = null
    var snapDirection: SnapDirection? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        // The listener is removed from the previously attached view before switching, so only one
        // view reports scrolls to this helper.
        calendarView?.removeOnScrollListener(scrollListener)
        calendarView = recyclerView as CalendarView?
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun findSnapView(lm: RecyclerView.LayoutManager): View? {
        // The pending position is used once; if that item is not laid out, findViewByPosition
        // gives null and no snap happens.
        pendingPosition?.let {
            pendingPosition = null
            return lm.findViewByPosition(it)
        }

        val direction = snapDirection
        snapDirection = null

        val l = lm as LinearLayoutManager
        val orientationHelper = when (l.orientation) {
            RecyclerView.HORIZONTAL -> getHorizontalHelper(lm)
            RecyclerView.VERTICAL -> getVerticalHelper(lm)
            else -> throw IllegalStateException()
        }
        val step = if (l.reverseLayout) -1 else 1
        // In reverse layout, the page nearest the start is the last visible one.
        val currentIndex = if (l.reverseLayout)
            l.findLastVisibleItemPosition()
        else
            l.findFirstVisibleItemPosition()
        val currentView = l.findViewByPosition(currentIndex) ?: return null

        val distance =
            orientationHelper.getDecoratedStart(currentView) - orientationHelper.startAfterPadding
        // Already aligned: nothing to snap.
        if (distance == 0) return null
        // The threshold is ten percent of a page: with a 1000 px page, a distance of -150 moves on
        // to the next page, while -80 stays on the current one.
        val nextPageThreshold = 0.1f
        return when (direction) {
            null -> currentView
            SnapDirection.NEXT ->
                if (abs(distance) >= orientationHelper.getDecoratedMeasurement(currentView) * nextPageThreshold) {
                    l.findViewByPosition((currentIndex + step).coerceIn(0 until lm.itemCount))
                } else {
                    currentView
                }
            // This moves to the adjacent view only when its start is already within ten percent of
            // its size from the padding.
            SnapDirection.NEAREST -> {
                val adjacentView =
                    l.findViewByPosition((currentIndex + step).coerceIn(0 until lm.itemCount))
                        ?: return currentView
                if (abs(
                        orientationHelper.getDecoratedStart(adjacentView) - orientationHelper.startAfterPadding,
                    ) <= orientationHelper.getDecoratedMeasurement(adjacentView) * nextPageThreshold
                ) {
                    adjacentView
                } else {
                    currentView
                }
            }
            SnapDirection.CURRENT -> currentView
        }
    }

    override fun findTargetSnapPosition(
        lm: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int,
    ): Int {
        val l = lm as LinearLayoutManager

        val isForwardFling = when {
            lm.canScrollHorizontally() -> velocityX > 0
            else -> velocityY > 0
        }

        val currentPosition = if (l.reverseLayout)
            l.findLastVisibleItemPosition()
        else
            l.findFirstVisibleItemPosition()

        // Without reverse layout, first visible item 5 gives 6 on a forward fling and 5 on a
        // backward one, since item 5 is the page partly off the start.
        val adjacentPosition = when {
            !isForwardFling -> currentPosition
            l.reverseLayout -> currentPosition - 1
            else -> currentPosition + 1
        }

        // The target is clamped to valid indices, so a forward fling in reverse layout at item 0
        // stays at 0.
        val target = adjacentPosition.coerceIn(0 until lm.itemCount)
        pendingPosition = target
        return target
    }

    fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper?.layoutManager != layoutManager) {
            horizontalHelper = OrientationHelper.createOrientationHelper(
                layoutManager,
                OrientationHelper.HORIZONTAL,
            )
        }
        return horizontalHelper!!
    }

    fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper?.layoutManager != layoutManager) {
            verticalHelper = OrientationHelper.createOrientationHelper(
                layoutManager,
                OrientationHelper.VERTICAL,
            )
        }
        return verticalHelper!!
    }

    /**
     * The offset is the start edge minus the padding: a view at 300 px with 24 px of left padding
     * yields 276 px.
     */
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = getHorizontalHelper(layoutManager)
                .getDecoratedStart(targetView) - layoutManager.paddingLeft
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = getVerticalHelper(layoutManager)
                .getDecoratedStart(targetView) - layoutManager.paddingTop
        } else {
            out[1] = 0
        }
        return out
    }
}
