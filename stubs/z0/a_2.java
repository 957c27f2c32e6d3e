// Stand-in for androidx.recyclerview.widget.AdapterHelper.UpdateOp (recyclerview library, not served
// here): one pending adapter change.
package z0;

public final class a_2 {
    /** 1 add, 2 remove, 4 update, 8 move */
    public int a;
    /** position start */
    public int b;
    /** item count (or target position for a move) */
    public int d;

    public a_2(int cmd, int positionStart, int itemCount) {
        this.a = cmd;
        this.b = positionStart;
        this.d = itemCount;
    }
}
