package views;

import android.view.View;

/**
 * View visibility helpers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Shows the view at full opacity at once. A fade-out still running on it (whose end listener
     * would hide the view) is cancelled first.
     */
    public static void show(View view) {
        // The listener is cleared before cancel() because cancelling still calls its end callback.
        view.animate().setListener(null).cancel();
        view.setAlpha(1.0f);
        view.setVisibility(View.VISIBLE);
    }
}
