/*
 * Static pass-throughs to WebView and WebSettings calls that read the current WebView package,
 * read or change the Safe Browsing setting, and fetch a view's chrome client or web client.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebViewUtils {
	public static PackageInfo currentWebViewPackage() {
		return WebView.getCurrentWebViewPackage();
	}

	public static boolean isSafeBrowsingEnabled(WebSettings settings) {
		return settings.getSafeBrowsingEnabled();
	}

	public static WebChromeClient webChromeClientOf(WebView view) {
		return view.getWebChromeClient();
	}

	public static WebViewClient webViewClientOf(WebView view) {
		return view.getWebViewClient();
	}

	public static void setSafeBrowsingEnabled(WebSettings settings, boolean enabled) {
		settings.setSafeBrowsingEnabled(enabled);
	}
}
