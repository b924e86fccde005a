package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of a stream's chat list (ViewStreamChatAdapter): a room message (type 0) or an action
 * message with the game's avatar (type 1).
 */
class ChatItem(val message: StampedToken? = null, private val type: Int = 0) : MultiItemEntity {
    override fun getItemType(): Int = type
}

/** The chat page's (ChatStreamFragment) name for [ChatItem]. */
typealias ChatMessageItem = ChatItem
