// Stands in for androidx.webkit's boundary interface of a renderer client, with its feature flags.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewRendererClientBoundaryInterface {
    String[] getSupportedFeatures();

    void onRendererUnresponsive(WebView view, InvocationHandler renderer);

    void onRendererResponsive(WebView view, InvocationHandler renderer);
}
