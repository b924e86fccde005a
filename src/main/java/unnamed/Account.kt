package unnamed

/**
 * A member of a stream's chat room, as the room client (MucChatClient) reads it from a nickname:
 * the account id, the name shown before its messages, whether the entry is this viewer's own
 * connection ([isOwner]), whether it is this viewer's account on another connection
 * ([isSameUser]) and whether the viewer is in the room as a guest.
 */
class Account(
    val userId: String,
    val username: String,
    val isOwner: Boolean = false,
    val isSameUser: Boolean = false,
    val isGuest: Boolean = false
) {
    /** The account id as a number (the chat rows colour names by it); 0 for a guest's "ano-" id. */
    val id: Long
        get() = userId.toLongOrNull() ?: 0L

    // The room's listener (ChatEventListener) reads a member under these names.

    /** The name shown for the member. */
    fun fullName(): String = username

    /**
     * The member's count for its join entry: the room's nicknames carry only an id and a name, so
     * there is none (the entry then shows no count).
     */
    fun countText(): String = ""

    /**
     * The two flags the listener checks before it shows a join entry: both hold only for this
     * viewer's own connection (the room client sets [isOwner] and [isSameUser] together only for
     * it), whose join is not shown.
     */
    fun isHidden(): Boolean = isOwner

    fun isMuted(): Boolean = isSameUser
}
