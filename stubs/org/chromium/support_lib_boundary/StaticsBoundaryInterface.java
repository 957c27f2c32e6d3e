// Stand-in for the WebView provider boundary's statics interface; compile-level only.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
