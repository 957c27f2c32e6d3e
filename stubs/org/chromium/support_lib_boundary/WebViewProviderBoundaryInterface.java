// Stand-in for the WebView provider boundary's per-WebView interface; compile-level only.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
