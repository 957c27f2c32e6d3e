// Stand-in for RecyclerView internals (ViewInfoStore) (InfoRecord) (not served here); compile-level only: just the members the app's code calls.
package app.list;

import app.animation.HolderInfo;

import java.util.ArrayList;

public class ItemRecord {
    public static final Pool pool = new Pool();
    public int flags;
    public HolderInfo preInfo;
    public HolderInfo postInfo;

    public static ItemRecord obtain() {
        ItemRecord record = pool.acquire();
        return record != null ? record : new ItemRecord();
    }

    /** Keeps released records for reuse. */
    public static class Pool {
        private final ArrayList<ItemRecord> records = new ArrayList<>();

        public synchronized ItemRecord acquire() {
            return records.isEmpty() ? null : records.remove(records.size() - 1);
        }

        /**
         * Has no duplicate check; androidx SimplePool throws when the instance is already in the
         * pool.
         */
        public synchronized void release(Object record) {
            if (records.size() < 20) records.add((ItemRecord) record);
        }
    }
}
