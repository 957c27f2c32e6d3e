// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (Material Components, not
// served here); only the members a dead accessibility path reads: the swipe direction and whether
// a view may be swiped away.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public static final int SWIPE_DIRECTION_ANY = 2;

    /** swipeDirection */
    public int d = SWIPE_DIRECTION_ANY;

    /** canSwipeDismissView(view): any view may be dismissed. */
    public boolean v(View view) {
        return true;
    }
}
