// Stands in for androidx.webkit's WebViewRenderProcessClient.
package unnamed;

import android.webkit.WebView;

public abstract class WebViewClientHandler {
    public abstract void onRenderProcessUnresponsive(WebView view, PeerCache renderer);

    public abstract void onRenderProcessResponsive(WebView view, PeerCache renderer);
}
