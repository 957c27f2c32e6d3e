// Stand-in for androidx.appcompat.widget.ActionMenuView: compile-level only, used by a path nothing starts.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    /** Menu builder callback. */
    public menu.MenuCallback S;
    /** Item click listener. */
    public Object a0;
    /** Presenter. */
    public app.menubar.MenuBarPresenter R;

    public ActionMenuView(Context context) {
        super(context);
    }
}
