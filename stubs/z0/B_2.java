// Stand-in for the base of androidx.recyclerview.widget.RecyclerView.Adapter
// (recyclerview library, not served here): a_4 is the adapter's observable (mObservable).
package z0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class B_2 {
    public final RecyclerView.AdapterDataObservable a_4 = new RecyclerView.AdapterDataObservable();
}
