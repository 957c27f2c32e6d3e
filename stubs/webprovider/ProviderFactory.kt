// Stand-in for androidx.webkit WebViewProviderFactory: compile-level only, used by a path nothing starts.
package webprovider

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

interface ProviderFactory {
    fun supportedFeatures(): Array<String>?

    fun createWebView(view: WebView?): WebViewProviderBoundaryInterface

    fun getStatics(): StaticsBoundaryInterface
}
