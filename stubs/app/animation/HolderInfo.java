// Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo (not served here); compile-level only: just the members the app's code calls.
package app.animation;

public class HolderInfo {
}
