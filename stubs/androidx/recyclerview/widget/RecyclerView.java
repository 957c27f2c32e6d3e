// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX recyclerview, not served here).
// A ViewGroup that creates, binds and lays out the adapter's item views through its LayoutManager
// (a vertical LinearLayoutManager when none is set), keeps off-screen holders for reuse by view
// type, applies item decorations and tells scroll listeners about scrolls. The one- and two-letter
// fields are the internals the app's code reaches: L layout manager, D child list,
// A recycler, F0 state.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    static final int FLAG_BOUND = 1;
    static final int FLAG_UPDATE = 2;
    static final int FLAG_INVALID = 4;
    static final int FLAG_REMOVED = 8;
    static final int FLAG_ADAPTER_FULLUPDATE = 1024;

    /** Debug logging switch (DEBUG). */
    public static boolean b1_3 = false;

    /** The layout manager (mLayout). */
    public LayoutManager L;
    /** The attached item views (mChildHelper). */
    public final ChildHelper D = new ChildHelper();
    /** Holders kept for reuse (mRecycler). */
    public final Recycler A = new Recycler();
    /** State of the current layout (mState). */
    public final State F0 = new State();
    /** Item positions were offset since the last layout (mItemsAddedOrRemoved). */
    public boolean I0;
    /** Items were updated since the last layout (mItemsChanged). */
    public boolean J0;
    /** Pixels per horizontal scroll unit (mScaledHorizontalScrollFactor). */
    public float A0;
    /** Pixels per vertical scroll unit (mScaledVerticalScrollFactor). */
    public float z0_3;

    private Adapter mAdapter;
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final RecyclerViewDataObserver mObserver = new RecyclerViewDataObserver();
    private final Rect mTempRect = new Rect();
    private OnFlingListener mOnFlingListener;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mInLayout;
    private boolean mScrolledByPosition;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        A0 = configuration.getScaledHorizontalScrollFactor();
        z0_3 = configuration.getScaledVerticalScrollFactor();
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        removeAndRecycleViews();
        A.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == L) {
            return;
        }
        removeAndRecycleViews();
        if (L != null) {
            L.mRecyclerView = null;
        }
        // The library throws IllegalArgumentException when the new LayoutManager is already
        // attached to another RecyclerView. This stub takes it over without that check, so the
        // other view still holds it in L while the manager now points here.
        L = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return L;
    }

    /**
     * When no LayoutManager is set, this stub installs a vertical LinearLayoutManager on the first
     * measure, layout or layout-params request. The library sets none: it skips layout and shows
     * no items, and generating default layout params then throws IllegalStateException.
     */
    private LayoutManager layoutManager() {
        if (L == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        return L;
    }

    private void removeAndRecycleViews() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            ViewHolder holder = getChildViewHolderInt(child);
            removeViewInLayout(child);
            if (holder != null) {
                A.recycleHolder(holder);
            }
        }
        A.clearScrap();
    }

    // ---- decorations and listeners ----

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        for (int i = 0; i < getChildCount(); i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).c = true;
        }
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void setOnFlingListener(OnFlingListener listener) {
        mOnFlingListener = listener;
    }

    public OnFlingListener getOnFlingListener() {
        return mOnFlingListener;
    }

    // ---- holders and positions ----

    /** getChildViewHolderInt(view) */
    public static ViewHolder N(View child) {
        return getChildViewHolderInt(child);
    }

    static ViewHolder getChildViewHolderInt(View child) {
        if (child == null || !(child.getLayoutParams() instanceof LayoutParams)) {
            return null;
        }
        return ((LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getAbsoluteAdapterPosition() : NO_POSITION;
    }

    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (!lp.c) {
            return lp.b;
        }
        Rect insets = lp.b;
        insets.set(0, 0, 0, 0);
        for (ItemDecoration decoration : mItemDecorations) {
            mTempRect.set(0, 0, 0, 0);
            decoration.getItemOffsets(mTempRect, child, this, F0);
            insets.left += mTempRect.left;
            insets.top += mTempRect.top;
            insets.right += mTempRect.right;
            insets.bottom += mTempRect.bottom;
        }
        lp.c = false;
        return insets;
    }

    // ---- measure, layout, draw ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        LayoutManager layout = layoutManager();
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        if ((widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) || mAdapter == null) {
            setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                    chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
            return;
        }
        // Lay the items out in the space the parent offers, then take the size they cover.
        int width = widthMode == MeasureSpec.UNSPECIFIED ? (1 << 29) : MeasureSpec.getSize(widthSpec);
        int height = heightMode == MeasureSpec.UNSPECIFIED ? (1 << 29) : MeasureSpec.getSize(heightSpec);
        dispatchLayout(width, widthMode, height, heightMode);
        int right = 0;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            right = Math.max(right, layout.getDecoratedRight(child) + lp.rightMargin);
            bottom = Math.max(bottom, layout.getDecoratedBottom(child) + lp.bottomMargin);
        }
        setMeasuredDimension(chooseSize(widthSpec, right + getPaddingRight(), getSuggestedMinimumWidth()),
                chooseSize(heightSpec, bottom + getPaddingBottom(), getSuggestedMinimumHeight()));
    }

    static int chooseSize(int spec, int desired, int min) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, Math.max(desired, min));
            default:
                return Math.max(desired, min);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        dispatchLayout(r - l, MeasureSpec.EXACTLY, b - t, MeasureSpec.EXACTLY);
        if (mScrolledByPosition) {
            mScrolledByPosition = false;
            dispatchOnScrolled(0, 0);
        }
    }

    /**
     * Runs one pass straight into onLayoutChildren. Unlike the library, there is no pre-layout
     * step and no item animation, so adapter changes appear at once without animating.
     */
    void dispatchLayout(int width, int widthMode, int height, int heightMode) {
        LayoutManager layout = layoutManager();
        layout.n = width;
        layout.mHeight = height;
        layout.mWidthMode = widthMode;
        layout.mHeightMode = heightMode;
        F0.mItemCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        mInLayout = true;
        try {
            if (mAdapter == null) {
                removeAndRecycleViews();
            } else {
                layout.onLayoutChildren(A, F0);
            }
        } finally {
            mInLayout = false;
        }
        I0 = false;
        J0 = false;
        F0.f = false;
    }

    /** Lays the items out again right away when the view already has a size. */
    void layoutNow() {
        if (getWidth() > 0 || getHeight() > 0) {
            dispatchLayout(getWidth(), MeasureSpec.EXACTLY, getHeight(), MeasureSpec.EXACTLY);
        } else {
            requestLayout();
        }
    }

    @Override
    public void requestLayout() {
        if (!mInLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDraw(canvas, this, F0);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDrawOver(canvas, this, F0);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return layoutManager().generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return layoutManager().generateLayoutParams(p);
    }

    // child handling used by the layout manager during a layout
    void attachChild(View child, int index) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (child.getParent() == this) {
            return;
        }
        if (A.mDetached.remove(child)) {
            attachViewToParent(child, index, lp);
        } else {
            addViewInLayout(child, index, lp, true);
        }
    }

    void detachChildAt(int index) {
        View child = getChildAt(index);
        A.mDetached.add(child);
        detachViewFromParent(index);
    }

    void removeDetached(View child) {
        if (A.mDetached.remove(child)) {
            removeDetachedView(child, false);
        }
    }

    void removeChild(View child) {
        removeViewInLayout(child);
    }

    // ---- scrolling ----

    @Override
    public void scrollBy(int x, int y) {
        if (L == null || mAdapter == null) {
            return;
        }
        int consumedX = L.canScrollHorizontally() && x != 0 ? L.scrollHorizontallyBy(x, A, F0) : 0;
        int consumedY = L.canScrollVertically() && y != 0 ? L.scrollVerticallyBy(y, A, F0) : 0;
        if (consumedX != 0 || consumedY != 0) {
            invalidate();
            dispatchOnScrolled(consumedX, consumedY);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // RecyclerView does not support scrolling to an absolute position.
    }

    /**
     * Unlike the library, which animates the scroll over several frames and stays SETTLING until
     * it ends, this stub scrolls the whole distance inside this call. Listeners therefore get
     * SETTLING, at most one onScrolled and then IDLE back to back.
     */
    public void smoothScrollBy(int dx, int dy) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollBy(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    public void scrollToPosition(int position) {
        if (L == null) {
            return;
        }
        stopScroll();
        L.scrollToPosition(position);
        mScrolledByPosition = true;
        // When the view has a size and no layout is pending, this stub lays out at once and calls
        // onScrolled(0, 0) before returning. The library only requests a layout, so the new
        // position shows on the next layout pass.
        if (!isLayoutRequested() && (getWidth() > 0 || getHeight() > 0)) {
            layoutNow();
            mScrolledByPosition = false;
            dispatchOnScrolled(0, 0);
        }
    }

    public void smoothScrollToPosition(int position) {
        if (L == null) {
            return;
        }
        L.smoothScrollToPosition(this, F0, position);
    }

    /**
     * Unlike the library, this method does not zero velocities below the minimum fling velocity or
     * clamp them to the maximum; only J does that. The distance an OverScroller would travel for
     * these velocities is then scrolled at once through smoothScrollBy.
     */
    public boolean fling(int velocityX, int velocityY) {
        if (L == null) {
            return false;
        }
        if (!L.canScrollHorizontally()) {
            velocityX = 0;
        }
        if (!L.canScrollVertically()) {
            velocityY = 0;
        }
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        if (mOnFlingListener != null && mOnFlingListener.onFling(velocityX, velocityY)) {
            return true;
        }
        OverScroller scroller = new OverScroller(getContext());
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
        smoothScrollBy(scroller.getFinalX(), scroller.getFinalY());
        return true;
    }

    /** fling(velocityY, velocityX, minFlingVelocity, maxFlingVelocity) as the dead caller names it. */
    public boolean J(int velocityY, int velocityX, int minVelocity, int maxVelocity) {
        return fling(clampVelocity(velocityX, minVelocity, maxVelocity),
                clampVelocity(velocityY, minVelocity, maxVelocity));
    }

    private static int clampVelocity(int velocity, int min, int max) {
        if (Math.abs(velocity) < min) {
            return 0;
        }
        return Math.max(-max, Math.min(velocity, max));
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** stopScroll() */
    public void p0() {
        stopScroll();
    }

    /**
     * The library also calls the LayoutManager's onScrollStateChanged and the view's own
     * onScrollStateChanged. This stub notifies only the added listeners, the last added first.
     */
    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    void dispatchOnScrolled(int dx, int dy) {
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrolled(this, dx, dy);
        }
    }

    // ---- adapter changes ----

    private List<ViewHolder> allHolders() {
        ArrayList<ViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null) {
                holders.add(holder);
            }
        }
        holders.addAll(A.c);
        return holders;
    }

    /**
     * These handlers shift or flag holder positions as soon as the adapter reports a change. The
     * library instead queues the changes and applies them during the next layout.
     */
    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            for (ViewHolder holder : allHolders()) {
                holder.a(FLAG_UPDATE | FLAG_INVALID);
            }
            A.recycleCachedViews();
            F0.f = true;
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            int end = positionStart + itemCount;
            for (ViewHolder holder : allHolders()) {
                if (holder.p() || holder.c < positionStart || holder.c >= end) {
                    continue;
                }
                holder.a(FLAG_UPDATE);
                if (payload == null) {
                    holder.a(FLAG_ADAPTER_FULLUPDATE);
                } else if ((holder.j & FLAG_ADAPTER_FULLUPDATE) == 0) {
                    holder.addPayload(payload);
                }
            }
            J0 = true;
            requestLayout();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            for (ViewHolder holder : allHolders()) {
                if (!holder.p() && holder.c >= positionStart) {
                    holder.m(itemCount, false);
                }
            }
            I0 = true;
            requestLayout();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            int end = positionStart + itemCount;
            for (ViewHolder holder : allHolders()) {
                if (holder.p()) {
                    continue;
                }
                if (holder.c >= end) {
                    holder.m(-itemCount, false);
                } else if (holder.c >= positionStart) {
                    holder.a(FLAG_REMOVED);
                }
            }
            I0 = true;
            requestLayout();
        }
    }

    // ---- nested types ----

    /** Holds the attached item views (mChildHelper). */
    public final class ChildHelper {
        /** Views hidden for animations (mHiddenViews); this stand-in hides none. */
        public final ArrayList<View> e = new ArrayList<>();

        /** getUnfilteredChildCount() */
        public int i() {
            return getChildCount();
        }

        /** getUnfilteredChildAt(index) */
        public View h(int index) {
            return getChildAt(index);
        }
    }

    /** State of the current layout. */
    public static class State {
        int mItemCount;
        /** The data set changed as a whole since the last layout (mStructureChanged). */
        public boolean f;

        public int getItemCount() {
            return mItemCount;
        }
    }

    /** Finds a holder for a position: from this layout's scrap, the cache, the pool or a new one. */
    public final class Recycler {
        /** Off-screen holders still bound to their position (mCachedViews). */
        public final ArrayList<ViewHolder> c = new ArrayList<>();
        final ArrayList<ViewHolder> mScrap = new ArrayList<>();
        final ArrayList<View> mDetached = new ArrayList<>();
        private final SparseArray<ArrayList<ViewHolder>> mPool = new SparseArray<>();
        private static final int CACHE_SIZE = 2;
        private static final int POOL_SIZE = 5;

        public View getViewForPosition(int position) {
            return holderForPosition(position).itemView;
        }

        ViewHolder holderForPosition(int position) {
            Adapter adapter = mAdapter;
            if (position < 0 || position >= adapter.getItemCount()) {
                throw new IndexOutOfBoundsException("Invalid item position " + position
                        + ". Item count: " + adapter.getItemCount());
            }
            int type = adapter.getItemViewType(position);
            ViewHolder holder = take(mScrap, position, type);
            if (holder == null) {
                holder = take(c, position, type);
            }
            if (holder == null) {
                ArrayList<ViewHolder> pooled = mPool.get(type);
                if (pooled != null && !pooled.isEmpty()) {
                    holder = pooled.remove(pooled.size() - 1);
                    holder.j = 0;
                    holder.clearPayload();
                }
            }
            if (holder == null) {
                holder = adapter.createViewHolder(RecyclerView.this, type);
            }
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams rvLayoutParams;
            if (lp == null) {
                rvLayoutParams = (LayoutParams) generateDefaultLayoutParams();
                holder.itemView.setLayoutParams(rvLayoutParams);
            } else if (!checkLayoutParams(lp)) {
                rvLayoutParams = (LayoutParams) generateLayoutParams(lp);
                holder.itemView.setLayoutParams(rvLayoutParams);
            } else {
                rvLayoutParams = (LayoutParams) lp;
            }
            rvLayoutParams.mViewHolder = holder;
            if ((holder.j & FLAG_BOUND) == 0 || (holder.j & (FLAG_UPDATE | FLAG_INVALID)) != 0
                    || holder.c != position) {
                adapter.bindViewHolder(holder, position);
                rvLayoutParams.c = true;
            }
            holder.mOwnerRecyclerView = RecyclerView.this;
            return holder;
        }

        private ViewHolder take(ArrayList<ViewHolder> from, int position, int type) {
            for (int i = 0; i < from.size(); i++) {
                ViewHolder holder = from.get(i);
                if (holder.c == position && !holder.p() && holder.mItemViewType == type) {
                    return from.remove(i);
                }
            }
            return null;
        }

        /**
         * The library throws IllegalArgumentException when a recycled view still has a parent.
         * This stub recycles the holder without that check, so the caller must remove the view
         * first, as removeAndRecycleView does.
         */
        public void recycleView(View view) {
            ViewHolder holder = getChildViewHolderInt(view);
            if (holder != null) {
                recycleHolder(holder);
            }
        }

        /** Keeps a holder that left the screen: in the cache while it is still valid, else in the pool. */
        void recycleHolder(ViewHolder holder) {
            if ((holder.j & (FLAG_INVALID | FLAG_REMOVED | FLAG_UPDATE)) == 0 && (holder.j & FLAG_BOUND) != 0) {
                if (c.size() >= CACHE_SIZE) {
                    g(0);
                }
                c.add(holder);
            } else {
                addToPool(holder);
            }
        }

        /** recycleCachedViewAt(index) */
        public void g(int index) {
            addToPool(c.remove(index));
        }

        void recycleCachedViews() {
            for (int i = c.size() - 1; i >= 0; i--) {
                g(i);
            }
        }

        private void addToPool(ViewHolder holder) {
            if (mAdapter != null) {
                mAdapter.onViewRecycled(holder);
            }
            holder.mOwnerRecyclerView = null;
            ArrayList<ViewHolder> pooled = mPool.get(holder.mItemViewType);
            if (pooled == null) {
                pooled = new ArrayList<>();
                mPool.put(holder.mItemViewType, pooled);
            }
            if (pooled.size() < POOL_SIZE) {
                holder.j = 0;
                holder.c = NO_POSITION;
                pooled.add(holder);
            }
        }

        /** Moves holders of views the layout did not use back out of the view. */
        void recycleScrap() {
            for (ViewHolder holder : mScrap) {
                removeDetached(holder.itemView);
                recycleHolder(holder);
            }
            mScrap.clear();
        }

        void clearScrap() {
            for (ViewHolder holder : mScrap) {
                removeDetached(holder.itemView);
            }
            mScrap.clear();
        }

        /**
         * Here cached holders are dropped without onViewRecycled, and the pool is emptied as well.
         * The library's clear() instead moves the cached holders into the pool.
         */
        public void clear() {
            c.clear();
            mScrap.clear();
            mPool.clear();
        }
    }

    public static class LayoutParams extends z0.Q_2 {
        ViewHolder mViewHolder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.MarginLayoutParams) source);
        }

        public int getViewLayoutPosition() {
            return mViewHolder.getLayoutPosition();
        }
    }

    public abstract static class ViewHolder extends z0.f0_2 {
        public final View itemView;
        int mItemViewType = INVALID_TYPE;
        long mItemId = NO_ID;
        RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        void addPayload(Object payload) {
            if (k == null) {
                k = new ArrayList<>();
                l = Collections.unmodifiableList(k);
            }
            k.add(payload);
        }

        void clearPayload() {
            if (k != null) {
                k.clear();
            }
        }

        List<Object> getUnmodifiedPayloads() {
            if ((j & (FLAG_ADAPTER_FULLUPDATE | FLAG_INVALID)) != 0 || l == null || l.isEmpty()) {
                return Collections.emptyList();
            }
            return l;
        }

        public final int getBindingAdapterPosition() {
            return getAbsoluteAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            if ((j & (FLAG_INVALID | FLAG_REMOVED)) != 0 || (j & FLAG_BOUND) == 0) {
                return NO_POSITION;
            }
            return c;
        }

        public final int getLayoutPosition() {
            return c;
        }

        public final long getItemId() {
            return mItemId;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends z0.B_2 {
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        /**
         * The library throws IllegalStateException when this is called while observers are
         * registered, for example after setAdapter. This stub changes the flag at any time.
         */
        public void setHasStableIds(boolean hasStableIds) {
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        @SuppressWarnings("unchecked")
        public final void bindViewHolder(ViewHolder holder, int position) {
            VH vh = (VH) holder;
            vh.c = position;
            if (mHasStableIds) {
                vh.mItemId = getItemId(position);
            }
            List<Object> payloads = vh.getUnmodifiedPayloads();
            vh.j = (vh.j & ~(FLAG_INVALID | FLAG_REMOVED)) | FLAG_BOUND;
            onBindViewHolder(vh, position, payloads);
            vh.clearPayload();
            vh.j &= ~(FLAG_UPDATE | FLAG_ADAPTER_FULLUPDATE);
        }

        public void onViewRecycled(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            a_4.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            a_4.unregisterObserver(observer);
        }

        public final void notifyDataSetChanged() {
            a_4.notifyChanged();
        }

        public final void notifyItemChanged(int position, Object payload) {
            a_4.notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            a_4.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            a_4.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            a_4.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }
    }

    /** The observers of one adapter (mObservable). */
    public static class AdapterDataObservable {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();

        public void registerObserver(AdapterDataObserver observer) {
            if (mObservers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            mObservers.add(observer);
        }

        /**
         * android.database.Observable throws IllegalStateException when unregistering an observer
         * that was never registered, and IllegalArgumentException for a null one in either method.
         * This stub ignores both cases and would register null.
         */
        public void unregisterObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        /** notifyItemRangeInserted(positionStart, itemCount) */
        public void e(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        /** notifyItemRangeRemoved(positionStart, itemCount) */
        public void f(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    /** Places the item views; a subclass decides where. */
    public abstract static class LayoutManager extends z0.P {
        RecyclerView mRecyclerView;
        int mHeight;
        int mWidthMode = MeasureSpec.EXACTLY;
        int mHeightMode = MeasureSpec.EXACTLY;

        public abstract LayoutParams generateDefaultLayoutParams();

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) lp);
            } else if (lp instanceof ViewGroup.MarginLayoutParams) {
                return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
            } else {
                return new LayoutParams(lp);
            }
        }

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return 0;
        }

        public void scrollToPosition(int position) {
        }

        /**
         * The library's base method logs an error asking for an override. This stub does nothing,
         * so smoothScrollToPosition has no effect unless a subclass overrides it.
         */
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public int getItemCount() {
            Adapter adapter = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }

        public int getWidth() {
            return n;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getWidthMode() {
            return mWidthMode;
        }

        public int getHeightMode() {
            return mHeightMode;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }

        public int getPaddingStart() {
            return mRecyclerView != null ? mRecyclerView.getPaddingStart() : 0;
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewHolder holder = getChildViewHolderInt(child);
                if (holder != null && !holder.p() && holder.c == position) {
                    return child;
                }
            }
            return null;
        }

        public void addView(View child) {
            addView(child, -1);
        }

        public void addView(View child, int index) {
            mRecyclerView.attachChild(child, index < 0 ? getChildCount() : index);
        }

        /** Takes every item view out for this layout; views not placed again are recycled after it. */
        public void detachAndScrapAttachedViews(Recycler recycler) {
            // The library does not scrap a holder that is invalid, not removed and whose adapter
            // lacks stable ids; it removes and recycles that holder straight away. This stub
            // scraps every attached view.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                ViewHolder holder = getChildViewHolderInt(child);
                mRecyclerView.detachChildAt(i);
                if (holder != null) {
                    recycler.mScrap.add(holder);
                }
            }
        }

        public void removeAndRecycleView(View child, Recycler recycler) {
            mRecyclerView.removeChild(child);
            recycler.recycleView(child);
        }

        public void offsetChildrenHorizontal(int dx) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(dx);
            }
        }

        public void offsetChildrenVertical(int dy) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetTopAndBottom(dy);
            }
        }

        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            widthUsed += insets.left + insets.right;
            heightUsed += insets.top + insets.bottom;
            int widthSpec = getChildMeasureSpec(getWidth(), getWidthMode(),
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed,
                    lp.width, canScrollHorizontally());
            int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(),
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed,
                    lp.height, canScrollVertically());
            child.measure(widthSpec, heightSpec);
        }

        public static int getChildMeasureSpec(int parentSize, int parentMode, int padding,
                int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            int resultSize = 0;
            int resultMode = MeasureSpec.UNSPECIFIED;
            if (childDimension >= 0) {
                resultSize = childDimension;
                resultMode = MeasureSpec.EXACTLY;
            } else if (canScroll) {
                if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT
                        && parentMode != MeasureSpec.UNSPECIFIED) {
                    resultSize = size;
                    resultMode = parentMode;
                }
            } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                resultSize = size;
                resultMode = parentMode;
            } else if (childDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
                resultSize = size;
                resultMode = parentMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST;
            }
            return MeasureSpec.makeMeasureSpec(resultSize, resultMode);
        }

        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.b;
            child.layout(left + insets.left + lp.leftMargin, top + insets.top + lp.topMargin,
                    right - insets.right - lp.rightMargin, bottom - insets.bottom - lp.bottomMargin);
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).b;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).b;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).b.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).b.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).b.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).b.bottom;
        }

        @Override
        public int E() {
            return getPaddingRight();
        }

        @Override
        public View u(int index) {
            return getChildAt(index);
        }

        @Override
        public int D() {
            return getPaddingLeft();
        }

        @Override
        public boolean e() {
            return canScrollHorizontally();
        }

        @Override
        public boolean d() {
            return canScrollVertically();
        }
    }
}
