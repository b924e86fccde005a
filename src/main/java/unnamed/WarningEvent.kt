package unnamed

/**
 * A warning the live room client (MucChatClient) tells its listener of: a nickname or message it
 * could not read, or an exception while handling one; the code says which.
 */
class WarningEvent(val code: Int, val message: String) {
    companion object {
        const val nicknameFormatCode = 1
        const val messageFormatCode = 2
        const val exceptionCode = 3
    }
}
