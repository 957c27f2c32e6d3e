// Stand-in for androidx.recyclerview.widget.ListAdapter (AndroidX recyclerview, not served here):
// an adapter over a submitted list. A new list is compared with the current one through the
// DiffUtil.ItemCallback (same items at the start and at the end are kept and updated when their
// contents differ, the rest is removed and inserted) and the changes go to the RecyclerView.
// The library compares on a background thread; this stand-in does it at once.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private List<T> mList;
    private List<T> mReadOnlyList = Collections.emptyList();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public void submitList(List<T> list) {
        submitList(list, null);
    }

    public void submitList(List<T> newList, Runnable commitCallback) {
        List<T> previousList = mReadOnlyList;
        if (newList == mList) {
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }
        if (newList == null) {
            int countRemoved = mList.size();
            mList = null;
            mReadOnlyList = Collections.emptyList();
            notifyItemRangeRemoved(0, countRemoved);
        } else if (mList == null) {
            mList = newList;
            mReadOnlyList = Collections.unmodifiableList(newList);
            notifyItemRangeInserted(0, newList.size());
        } else {
            List<T> oldList = mList;
            mList = newList;
            mReadOnlyList = Collections.unmodifiableList(newList);
            dispatchDiff(oldList, newList);
        }
        onCurrentListChanged(previousList, mReadOnlyList);
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    /**
     * Unlike DiffUtil, which matches items anywhere in the lists and reports moves, this keeps
     * only the matching runs at each end and removes and reinserts everything between them.
     */
    private void dispatchDiff(List<T> oldList, List<T> newList) {
        int oldSize = oldList.size();
        int newSize = newList.size();
        int prefix = 0;
        while (prefix < oldSize && prefix < newSize
                && mDiffCallback.areItemsTheSame(oldList.get(prefix), newList.get(prefix))) {
            prefix++;
        }
        int suffix = 0;
        while (suffix < oldSize - prefix && suffix < newSize - prefix
                && mDiffCallback.areItemsTheSame(oldList.get(oldSize - 1 - suffix), newList.get(newSize - 1 - suffix))) {
            suffix++;
        }
        for (int i = 0; i < prefix; i++) {
            dispatchChange(oldList.get(i), newList.get(i), i);
        }
        int oldMiddle = oldSize - prefix - suffix;
        int newMiddle = newSize - prefix - suffix;
        if (oldMiddle > 0) {
            notifyItemRangeRemoved(prefix, oldMiddle);
        }
        if (newMiddle > 0) {
            notifyItemRangeInserted(prefix, newMiddle);
        }
        for (int i = 0; i < suffix; i++) {
            dispatchChange(oldList.get(oldSize - 1 - i), newList.get(newSize - 1 - i), newSize - 1 - i);
        }
    }

    private void dispatchChange(T oldItem, T newItem, int position) {
        if (!mDiffCallback.areContentsTheSame(oldItem, newItem)) {
            notifyItemChanged(position, mDiffCallback.getChangePayload(oldItem, newItem));
        }
    }

    public List<T> getCurrentList() {
        return mReadOnlyList;
    }

    protected T getItem(int position) {
        return mReadOnlyList.get(position);
    }

    @Override
    public int getItemCount() {
        return mReadOnlyList.size();
    }

    public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
    }
}
