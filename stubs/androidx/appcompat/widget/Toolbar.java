// Stand-in for androidx.appcompat.widget.Toolbar: compile-level only, used by a path nothing starts.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    /** Menu view. */
    public ActionMenuView y;
    /** Menu host helper. */
    public final MenuHost h0 = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> menuProviders = new CopyOnWriteArrayList<>();
    }
}
