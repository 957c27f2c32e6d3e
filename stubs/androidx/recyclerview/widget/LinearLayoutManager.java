// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX recyclerview, not served
// here): lays the visible items out one after another, vertically or horizontally, starting from
// an anchor item, and scrolls by moving the anchor.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation;
    boolean mReverseLayout;
    OrientationHelper mOrientationHelper;
    private int mAnchorPosition = 0;
    private int mAnchorOffset = 0;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (mOrientationHelper == null || orientation != mOrientation) {
            mOrientationHelper = OrientationHelper.createOrientationHelper(this, orientation);
            mOrientation = orientation;
            requestLayout();
        }
    }

    /** Kept and reported; this stand-in always lays items out from the start. */
    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    // ---- layout ----

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        OrientationHelper helper = mOrientationHelper;
        int itemCount = state.getItemCount();
        int anchorPosition = mAnchorPosition;
        int anchorCoordinate = INVALID_OFFSET;
        boolean anchorAtEnd = false;
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            anchorPosition = mPendingScrollPosition;
            // Like the library: a laid-out item that is already fully shown stays; otherwise
            // the item comes in at the edge it is nearest to.
            View target = findViewByPosition(anchorPosition);
            if (target != null) {
                if (helper.getDecoratedStart(target) < helper.getStartAfterPadding()) {
                    anchorCoordinate = helper.getStartAfterPadding();
                } else if (helper.getDecoratedEnd(target) > helper.getEndAfterPadding()) {
                    anchorCoordinate = helper.getEndAfterPadding();
                    anchorAtEnd = true;
                } else {
                    anchorCoordinate = helper.getDecoratedStart(target);
                }
            } else if (getChildCount() > 0 && anchorPosition > firstChildPosition()) {
                anchorCoordinate = helper.getEndAfterPadding();
                anchorAtEnd = true;
            } else {
                anchorCoordinate = helper.getStartAfterPadding();
            }
            mPendingScrollPosition = RecyclerView.NO_POSITION;
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
                if (holder != null && !holder.p()) {
                    anchorPosition = holder.c;
                    anchorCoordinate = helper.getDecoratedStart(child);
                    break;
                }
            }
            if (anchorCoordinate == INVALID_OFFSET) {
                anchorCoordinate = helper.getStartAfterPadding() + mAnchorOffset;
            }
        }
        detachAndScrapAttachedViews(recycler);
        if (itemCount == 0) {
            recycler.recycleScrap();
            mAnchorPosition = 0;
            mAnchorOffset = 0;
            return;
        }
        if (helper.getTotalSpace() <= 0) {
            // No room to show an item; the anchor waits for a size.
            recycler.recycleScrap();
            mAnchorPosition = Math.max(0, Math.min(anchorPosition, itemCount - 1));
            mAnchorOffset = 0;
            return;
        }
        anchorPosition = Math.max(0, Math.min(anchorPosition, itemCount - 1));
        addItem(recycler, anchorPosition, anchorCoordinate, !anchorAtEnd);
        fillTowardsEnd(recycler, itemCount);
        fillTowardsStart(recycler);
        closeGaps(recycler, itemCount);
        recycler.recycleScrap();
        recycleOutside(recycler);
        rememberAnchor();
    }

    private int firstChildPosition() {
        return getPosition(getChildAt(0));
    }

    /** Places the item at position with its start (or, when after is false, its end) at coordinate. */
    private void addItem(RecyclerView.Recycler recycler, int position, int coordinate, boolean after) {
        View view = recycler.getViewForPosition(position);
        if (after) {
            addView(view);
        } else {
            addView(view, 0);
        }
        measureChildWithMargins(view, 0, 0);
        int size = mOrientationHelper.getDecoratedMeasurement(view);
        int other = mOrientationHelper.getDecoratedMeasurementInOther(view);
        int start = after ? coordinate : coordinate - size;
        if (mOrientation == VERTICAL) {
            // Items always start at the left padding, so a right-to-left layout is not mirrored as
            // it is in the library.
            int left = getPaddingLeft();
            layoutDecoratedWithMargins(view, left, start, left + other, start + size);
        } else {
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, start, top, start + size, top + other);
        }
    }

    private void fillTowardsEnd(RecyclerView.Recycler recycler, int itemCount) {
        int end = mOrientationHelper.getEndAfterPadding();
        while (getChildCount() > 0) {
            View last = getChildAt(getChildCount() - 1);
            int position = getPosition(last) + 1;
            int coordinate = mOrientationHelper.getDecoratedEnd(last);
            if (position >= itemCount || coordinate >= end) {
                return;
            }
            addItem(recycler, position, coordinate, true);
        }
    }

    private void fillTowardsStart(RecyclerView.Recycler recycler) {
        int start = mOrientationHelper.getStartAfterPadding();
        while (getChildCount() > 0) {
            View first = getChildAt(0);
            int position = getPosition(first) - 1;
            int coordinate = mOrientationHelper.getDecoratedStart(first);
            if (position < 0 || coordinate <= start) {
                return;
            }
            addItem(recycler, position, coordinate, false);
        }
    }

    /** Moves the items so that the first one does not leave a gap at the start, nor the last one at the end. */
    private int closeGaps(RecyclerView.Recycler recycler, int itemCount) {
        OrientationHelper helper = mOrientationHelper;
        int start = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();
        View first = getChildAt(0);
        View last = getChildAt(getChildCount() - 1);
        int shift = 0;
        if (getPosition(first) == 0 && helper.getDecoratedStart(first) > start) {
            shift = start - helper.getDecoratedStart(first);
            helper.offsetChildren(shift);
            fillTowardsEnd(recycler, itemCount);
        } else if (getPosition(last) == itemCount - 1 && helper.getDecoratedEnd(last) < end) {
            shift = end - helper.getDecoratedEnd(last);
            helper.offsetChildren(shift);
            fillTowardsStart(recycler);
            first = getChildAt(0);
            if (getPosition(first) == 0 && helper.getDecoratedStart(first) > start) {
                int back = start - helper.getDecoratedStart(first);
                helper.offsetChildren(back);
                shift += back;
            }
        }
        return shift;
    }

    private void recycleOutside(RecyclerView.Recycler recycler) {
        int start = mOrientationHelper.getStartAfterPadding();
        int end = mOrientationHelper.getEndAfterPadding();
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // When no item is in view any more, the one nearest the view stays as the anchor.
        View keep = null;
        View last = getChildAt(count - 1);
        if (mOrientationHelper.getDecoratedEnd(last) <= start) {
            keep = last;
        } else if (mOrientationHelper.getDecoratedStart(getChildAt(0)) >= end) {
            keep = getChildAt(0);
        }
        for (int i = count - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != keep && (mOrientationHelper.getDecoratedEnd(child) <= start
                    || mOrientationHelper.getDecoratedStart(child) >= end)) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    private void rememberAnchor() {
        if (getChildCount() == 0) {
            return;
        }
        View first = getChildAt(0);
        mAnchorPosition = getPosition(first);
        mAnchorOffset = mOrientationHelper.getDecoratedStart(first) - mOrientationHelper.getStartAfterPadding();
    }

    // ---- scrolling ----

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? 0 : scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? 0 : scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = getItemCount();
        if (getChildCount() == 0 || delta == 0 || itemCount == 0) {
            return 0;
        }
        // At most one screen per step, so views that leave are reused by the ones that come in.
        int space = Math.max(1, mOrientationHelper.getTotalSpace());
        int consumed = 0;
        while (consumed != delta) {
            int step = Math.max(-space, Math.min(space, delta - consumed));
            mOrientationHelper.offsetChildren(-step);
            recycleOutside(recycler);
            fillTowardsEnd(recycler, itemCount);
            fillTowardsStart(recycler);
            int correction = closeGaps(recycler, itemCount);
            recycleOutside(recycler);
            consumed += step - correction;
            if (correction != 0) {
                break;
            }
        }
        rememberAnchor();
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        requestLayout();
    }

    /** Brings the item into view in one step, reporting the scroll as a settling one. */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        recyclerView.setScrollState(RecyclerView.SCROLL_STATE_SETTLING);
        View target = findViewByPosition(position);
        if (target != null) {
            int start = mOrientationHelper.getStartAfterPadding();
            int end = mOrientationHelper.getEndAfterPadding();
            int distance = 0;
            if (mOrientationHelper.getDecoratedStart(target) < start) {
                distance = mOrientationHelper.getDecoratedStart(target) - start;
            } else if (mOrientationHelper.getDecoratedEnd(target) > end) {
                distance = Math.min(mOrientationHelper.getDecoratedEnd(target) - end,
                        mOrientationHelper.getDecoratedStart(target) - start);
            }
            if (mOrientation == VERTICAL) {
                recyclerView.scrollBy(0, distance);
            } else {
                recyclerView.scrollBy(distance, 0);
            }
        } else {
            // Not laid out yet: it comes in at the edge it is nearest to, as the scroll would end.
            mPendingScrollPosition = position;
            recyclerView.layoutNow();
            recyclerView.dispatchOnScrolled(0, 0);
        }
        recyclerView.setScrollState(RecyclerView.SCROLL_STATE_IDLE);
    }

    // ---- finding items ----

    public int findFirstVisibleItemPosition() {
        View child = findOneVisibleChild(0, getChildCount(), false);
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    public int findLastVisibleItemPosition() {
        View child = findOneVisibleChild(getChildCount() - 1, -1, false);
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    private View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible) {
        int start = mOrientationHelper.getStartAfterPadding();
        int end = mOrientationHelper.getEndAfterPadding();
        int step = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += step) {
            View child = getChildAt(i);
            int childStart = mOrientationHelper.getDecoratedStart(child);
            int childEnd = mOrientationHelper.getDecoratedEnd(child);
            boolean visible = completelyVisible
                    ? childStart >= start && childEnd <= end
                    : childStart < end && childEnd > start;
            if (visible) {
                return child;
            }
        }
        return null;
    }
}
