package unnamed

import android.content.Context

/** Opens what a chat message links to (a tap on a linkified url in a message bubble). */
interface ChatDetailRepository {
    fun openLink(context: Context?, url: String)
}
