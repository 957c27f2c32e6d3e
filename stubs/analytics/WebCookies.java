// Stand-in for the ads/measurement WebView cookie helper (not served here); compile-level only: just the members the app's code calls.
package analytics;

import android.webkit.CookieManager;

public class WebCookies {
    public static CookieManager cookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
