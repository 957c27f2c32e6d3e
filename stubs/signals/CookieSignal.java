// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package signals;

import android.webkit.WebView;

public class CookieSignal {
    public WebView webView;
    public Object source;
}
