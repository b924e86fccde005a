/*
 * Base type that lets subclasses decide, for each WebView request, which response to supply.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public abstract class WebRequestInterceptor {

    public WebRequestInterceptor() {
    }

    public abstract WebResourceResponse shouldInterceptRequest(WebResourceRequest request);
}
