// Stand-in for the base of androidx.recyclerview.widget.RecyclerView.ViewHolder
// (recyclerview library, not served here). RecyclerView.ViewHolder extends it and keeps its
// position, flags and payloads in these fields.
package z0;

import android.view.View;

import java.util.List;

public abstract class f0_2 {
    /** The item view (same object as itemView). */
    public final View a;
    /** Adapter position of the bound item (mPosition). */
    public int c = -1;
    /** Flags (mFlags): 1 bound, 2 update, 4 invalid, 8 removed, 128 ignore, 1024 full update. */
    public int j;
    /** Payloads of partial updates (mPayloads). */
    public List<Object> k;
    /** Read-only view of k (mUnmodifiedPayloads). */
    public List<Object> l;

    public f0_2(View itemView) {
        this.a = itemView;
    }

    /** shouldIgnore() */
    public final boolean i() {
        return (j & 128) != 0;
    }

    /** isRemoved() */
    public final boolean p() {
        return (j & 8) != 0;
    }

    /** addFlags(flags) */
    public final void a(int flags) {
        j |= flags;
    }

    /** offsetPosition(offset, applyToPreLayout) */
    public final void m(int offset, boolean applyToPreLayout) {
        // applyToPreLayout is ignored; RecyclerView also records the old and pre-layout positions
        // first.
        c += offset;
        if (a.getLayoutParams() instanceof Q_2) {
            ((Q_2) a.getLayoutParams()).c = true;
        }
    }
}
