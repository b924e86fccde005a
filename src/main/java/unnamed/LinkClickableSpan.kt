/*
 * Opens a tapped URL span as a deeplink through the navigator after removing every double quote
 * and backslash from the link.
 */
package unnamed

import android.content.Context
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class LinkClickableSpan(private val span: URLSpan, private val navigator: AppNavigator?, private val context: Context?) : ClickableSpan() {
    override fun onClick(widget: View) {
        var link: String? = span.url
        // strip quotes and backslashes from the link
        link = link?.let { Regex("\"").replace(it, "") }
        link = link?.let { Regex("\\\\").replace(it, "") }
        // Nothing happens when either the navigator or the context is null.
        navigator?.let {
                context?.let { ctx -> it.goToDeeplink(ctx, link ?: "") }
        }
    }

}
