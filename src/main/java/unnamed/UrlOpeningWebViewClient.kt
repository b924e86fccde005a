/*
 * Keeps the survey web view on its local page by handing http and https links to an ACTION_VIEW
 * intent instead. Returning true stops the WebView from loading them, while other schemes and null
 * urls load normally.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

internal class UrlOpeningWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url != null &&
            (url.startsWith("http://") || url.startsWith("https://"))
        ) {
            // NEW_TASK lets this start from a non-activity context, such as the application
            // context the view may be built with.
            view.context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

            )
            return true
        }
        return false
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }
}
