/*
 * Turns chat room callbacks into calls on a view listener and a result listener. Each incoming
 * event string is parsed with Gson into a GameEvent and dispatched on its numeric type. Some types
 * change view state directly, while user action types are rebuilt by forwardUserAction and handed
 * to the controller, sometimes with a share count passed on to the view. onUserJoined builds its
 * own join action with code 15. Message, reaction and view count callbacks are relayed, join
 * errors, room joins and departures are logged, and error and disconnect callbacks do nothing.
 */
package unnamed

import com.google.gson.Gson

class ChatEventListener(private val chatView: ItemActionListener, private val chatController: ResultListener) :
    MucChatClient.MucClientListener {
    private val parser = Gson()

    override fun onJoinError(error: StatusCode?) {
        chatView.isEnabled()
        Logger2.log("${error?.code} - ${error?.label}")
    }

    override fun onUserJoined(u: Account) {
        // A user is skipped only when both hidden and muted; a user with just one of those flags
        // still produces a join action.
        if (u.isHidden() && u.isMuted()) return
        // An empty count text becomes -1, so the controller can tell a missing count from a parsed
        // one; any other text goes through NumberUtils.toIntOrNull, whose result is typed
        // nullable.
        val count: Int? = if (u.countText().isEmpty()) -1 else NumberUtils.toIntOrNull(u.countText())
        val fullname = u.fullName()
        chatController.onLoaded(
            UserAction(
                action = 15,
                userName = fullname,
                message = "vừa vào",
                count = count
            )
        )
    }

    override fun onReactionUpdated(count: Int, reactorId: Long, reactionId: Long) {
        Logger2.log("$count - $reactorId - $reactionId")
        chatView.onReactionReceived(count, reactorId, reactionId)
    }

    override fun onEventReceived(event: String?) {
        // The event is decoded once, and each branch below reads only the payload field its type
        // needs, doing nothing when that field is null.
        val eventObject = parser.fromJson(event, GameEvent::class.java)
        // Types not listed here, such as 13 or 15, pass through the when with no effect.
        when (eventObject.type) {
            8, 9, 10, 11, 12 -> chatView.onItemSelected(eventObject)
            1 -> eventObject.payload?.currentProductQuantity?.let {
                chatView.onProductCountChanged(it.toInt()) }
            3 -> eventObject.payload?.pinnedProduct?.let { chatView.onPinnedProductChanged(it) }
            4 -> eventObject.payload?.userAction?.let {
                forwardUserAction(4, it)
            }
            5 -> eventObject.payload?.userAction?.let {
                forwardUserAction(5, it, false)
            }
            // The follower count is still passed to the view when userAction is absent, so
            // onFollowerCountChanged can receive null.
            6 -> {
                eventObject.payload?.userAction?.let {
                    forwardUserAction(6, it, false)
                }
                chatView.onFollowerCountChanged(eventObject.payload?.userAction?.followers)
            }
            2 -> chatView.onStreamInterrupted()
            7 -> chatView.onExitRequested()
            14 -> chatView.onStreamFinished()
            16 -> {
                eventObject.payload?.userAction?.let {
                    forwardUserAction(16, it)
                }
            }
            19 -> {
                eventObject.payload?.userAction?.let {
                    forwardUserAction(19, it)
                }
            }
            18 -> {
                eventObject.payload?.userAction?.let {
                    forwardUserAction(18, it)
                }
            }
            17 -> {
                eventObject.payload?.userAction?.let {
                    forwardUserAction(17, it)
                }
            }
            20 -> chatView.onStreamEnded()
        }
    }

    /**
     * Copies only userId, userName, message, fptId and count from the source into a new UserAction
     * stamped with the given code, so totalShares and followers never reach the controller.
     */
    private fun forwardUserAction(action: Int, source: UserAction, withDuration: Boolean = true) {
        val userAction = UserAction(
            action = action,
            userId = source.userId,
            userName = source.userName,
            message = source.message,
            fptId = source.fptId,
            count = source.count
        )
        // The same object goes to onFailed first and then to onLoaded.
        chatController.onFailed(userAction)
        chatController.onLoaded(userAction)
        // Types 5 and 6 pass false, so their totalShares never reach the share count.
        if (withDuration)
            source.totalShares?.let { chatView.onShareCountChanged(it.toLong()) }
    }

    override fun onMessageReceived(mucMessage: StampedToken) {
        // Each message reaches the controller twice, first through onRefreshed and then through
        // onUpdated.
        chatController.onRefreshed(mucMessage)
        chatController.onUpdated(mucMessage)
    }

    override fun onRoomJoined(roomName: String?) {
        Logger2.log(roomName)
    }

    override fun onError(warning: WarningEvent?) {
    }

    override fun onUserLeft(name: String?) {
        Logger2.log("User left: $name")
    }

    override fun onDisconnected() {
    }

    override fun onViewCountChanged(viewCount: Long) {
        // The new view count is handed to the view through onSeek.
        chatView.onSeek(viewCount)
    }
}
