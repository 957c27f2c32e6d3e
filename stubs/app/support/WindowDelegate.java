// Stand-in for androidx.appcompat AppCompatDelegateImpl (panels): compile-level only, used by a path nothing starts.
package app.support;

import android.view.Window;

import app.menu.MenuModel;

public class WindowDelegate {
    public Panel[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean isDestroyed;

    public void callOnPanelClosed(int featureId, Panel panel, MenuModel menu) {
    }

    /**
     * Does nothing here; AppCompat closes the panel and may report it closed.
     */
    public void closePanel(Panel panel, boolean doCallback) {
    }

    public static class Panel {
        public MenuModel menu;
        public int featureId;
    }
}
