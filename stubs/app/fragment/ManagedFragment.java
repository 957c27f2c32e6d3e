// Stand-in for androidx.fragment internals (Fragment) (not served here); compile-level only: just the members the app's code calls.
package app.fragment;

import app.state.StateHolder;

public class ManagedFragment {
    public boolean added;
    public String who;
    public boolean retainInstance;
    public ChildManager childManager = new ChildManager();

    /** The fragment's child FragmentManager. */
    public static class ChildManager {
        public StateHolder store;
    }
}
