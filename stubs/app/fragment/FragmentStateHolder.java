// Stand-in for androidx.fragment internals (FragmentStateManager) (not served here); compile-level only: just the members the app's code calls.
package app.fragment;

public class FragmentStateHolder {
    public ManagedFragment fragment;
}
