// Stands in for androidx.webkit's boundary interface of a WebView renderer process.
package org.chromium.support_lib_boundary;

public interface WebViewRendererBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
