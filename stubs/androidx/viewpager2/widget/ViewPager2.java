// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX viewpager2, not served here): a
// FrameLayout that shows the adapter's current page. The pages within offscreenPageLimit of it
// are kept created and bound but hidden; setCurrentItem switches the shown page and tells the
// page change callbacks. Swiping is not offered (the app turns user input off).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPager2 extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    /** The registered page change callbacks (mExternalPageChangeCallbacks). */
    public final CompositeOnPageChangeCallback A = new CompositeOnPageChangeCallback();
    /** Whether the user may change pages (mUserInputEnabled). */
    public boolean P_2 = true;

    private RecyclerView.Adapter mAdapter;
    private int mCurrentItem;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private final SparseArray<RecyclerView.ViewHolder> mPages = new SparseArray<>();
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Any data change, even to one item, drops and rebinds every page here, whereas
            // RecyclerView would update only the changed range.
            refreshPages();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            refreshPages();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshPages();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshPages();
        }

    };

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            removePages();
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        mCurrentItem = 0;
        populate();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        c(item, smoothScroll);
    }

    /** setCurrentItemInternal(item, smoothScroll) */
    public void c(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        if (item == mCurrentItem) {
            return;
        }
        mCurrentItem = item;
        // The library animates a smooth switch and reports scroll progress over several frames;
        // this stub fires every callback at once, in this order, with a single onPageScrolled at
        // offset 0.
        if (smoothScroll) {
            A.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
        }
        A.onPageSelected(item);
        populate();
        A.onPageScrolled(item, 0f, 0);
        if (smoothScroll) {
            A.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException(
                    "Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        mOffscreenPageLimit = limit;
        populate();
    }

    public boolean isUserInputEnabled() {
        return P_2;
    }

    public void setUserInputEnabled(boolean enabled) {
        // Only stores the flag, unlike the library, which also stops swiping; this stub has no
        // swiping to stop.
        P_2 = enabled;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        A.b.add(callback);
    }

    /** Creates the pages in reach of the current one, shows the current one and drops the rest. */
    @SuppressWarnings("unchecked")
    private void populate() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (count == 0) {
            removePages();
            return;
        }
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, count - 1));
        // OFFSCREEN_PAGE_LIMIT_DEFAULT gives a reach of 0 here, so only the current page exists,
        // whereas ViewPager2 leaves neighbouring pages to RecyclerView's own caching.
        int reach = mOffscreenPageLimit == OFFSCREEN_PAGE_LIMIT_DEFAULT ? 0 : mOffscreenPageLimit;
        int first = Math.max(0, mCurrentItem - reach);
        int last = Math.min(count - 1, mCurrentItem + reach);
        for (int i = mPages.size() - 1; i >= 0; i--) {
            int position = mPages.keyAt(i);
            if (position < first || position > last) {
                RecyclerView.ViewHolder holder = mPages.valueAt(i);
                mPages.removeAt(i);
                mAdapter.onViewRecycled(holder);
                removeView(holder.itemView);
            }
        }
        for (int position = first; position <= last; position++) {
            if (mPages.get(position) == null) {
                RecyclerView.ViewHolder holder =
                        mAdapter.createViewHolder(this, mAdapter.getItemViewType(position));
                holder.itemView.setVisibility(position == mCurrentItem ? View.VISIBLE : View.GONE);
                addView(holder.itemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                mPages.put(position, holder);
                mAdapter.bindViewHolder(holder, position);
            }
        }
        for (int i = 0; i < mPages.size(); i++) {
            mPages.valueAt(i).itemView.setVisibility(mPages.keyAt(i) == mCurrentItem ? View.VISIBLE : View.GONE);
        }
    }

    private void refreshPages() {
        removePages();
        populate();
    }

    @SuppressWarnings("unchecked")
    private void removePages() {
        for (int i = mPages.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = mPages.valueAt(i);
            mAdapter.onViewRecycled(holder);
            removeView(holder.itemView);
        }
        mPages.clear();
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
