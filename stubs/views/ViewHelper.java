// Stand-in for a view-delegate helper of a UI library (not served here); compile-level only: just the members the app's code calls.
package views;

import android.view.View;

import common.Wrapper;

public class ViewHelper {
    public static void setDelegate(View view, Wrapper delegate) {
        view.setTag(delegate);
    }
}
