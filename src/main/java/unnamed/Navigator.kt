package unnamed

import android.content.Context

/**
 * The name the home widgets' click listeners give the app's link router: a link is handed to
 * DeepLinkRouter, which opens the screen it names (or the web page).
 */
object Navigator {

    @JvmStatic
    fun openLink(context: Context?, url: String?): Boolean = DeepLinkRouter.openLink(context, url)
}
