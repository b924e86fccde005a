package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings shared by the wallet's web pages.
 */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    /**
     * Wallet pages run scripts and keep state in DOM storage; they are shown at the width of the
     * view and mixed content is refused.
     */
    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
