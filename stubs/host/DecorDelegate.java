// Stand-in for androidx.appcompat AppCompatDelegateImpl (action mode insets fields): compile-level only, used by a path nothing starts.
package host;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class DecorDelegate {
    public View modeView;
    public Rect insetsRect;
    public Rect localInsetsRect;
    public ViewGroup decorGroup;
    public View statusGuard;
    public Context context;
    public boolean overlayActionMode;
}
