package unnamed

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/**
 * Set as the survey WebView's chrome client in initWebView.
 */
internal class SprigChromeClient: WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest) {
        // Permission requests from the page are never granted
        return
    }
}
