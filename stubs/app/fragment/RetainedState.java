// Stand-in for androidx.fragment internals (FragmentManagerViewModel) (not served here); compile-level only: just the members the app's code calls.
package app.fragment;

import java.util.HashMap;

public class RetainedState {
    public final HashMap retained = new HashMap();

    public void removeRetained(ManagedFragment fragment) {
        retained.remove(fragment.who);
    }
}
