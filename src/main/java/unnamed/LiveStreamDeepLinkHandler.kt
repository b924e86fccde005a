/*
 * Turns a deep-link URL into live-stream navigation: a /live/<id> path opens that stream, and
 * /live with no id opens the stream list. Any other path does nothing. setContext must be called
 * first, since both launches use the stored context. The instance is a process-wide singleton
 * created on first access through the holder object.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.garlano.livestreambuyer.ui.liststream.ListStreamActivity
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class LiveStreamDeepLinkHandler : KoinComponentHolder {
    companion object {
        val instance: LiveStreamDeepLinkHandler
            get() = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = LiveStreamDeepLinkHandler()
    }

    private var context: Context? = null
    private val store: CartSelector by getKoin().let { scope -> lazy { scope.get<CartSelector>(CartSelector::class, null, null) } }

    fun handleUrl(url: String) {
        val httpUrl = url.toHttpUrlOrNull()
        val pathSegments = httpUrl?.pathSegments
        val queryParameterNames = httpUrl?.queryParameterNames
        var isShopHome = false
        if (httpUrl != null && queryParameterNames != null) {
            for (key in queryParameterNames) {
                // Any parameter whose first value contains "shophome" sets the flag, e.g.
                // ?src=shophome_tab. A key with no value yields null and is skipped.
                if (httpUrl.queryParameterValues(key)[0]?.contains("shophome") == true) {
                    isShopHome = true
                }
            }
        }

        if (pathSegments != null) {
            if (pathSegments.isNotEmpty() && pathSegments[0] == "live") {
                // A trailing slash, as in /live/, gives an empty second segment, which falls
                // through to the list screen.
                if (pathSegments.size > 1 && pathSegments[1].isNotEmpty()) {
                    context?.let {
                        val identifier = pathSegments[1]
                        val content = LiveStream(id = identifier)
                        // The shared cart selector is given the stream and expanded before the
                        // stream screen starts.
                        store.primaryItem = content
                        store.setExpanded(true)
                        StreamArgs(identifier = identifier, shopHome = isShopHome).start(it)
                    }
                } else {
                    try {
                        val intent = Intent(context, ListStreamActivity::class.java)
                        // Needed because the stored context may not be an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        this.context?.startActivity(intent)
                    } catch (e: Exception) {
                        Logger.logThrowable(e)
                    }
                }
            }
        }
    }

    fun setContext(context: Context) {
        this.context = context
    }
}
