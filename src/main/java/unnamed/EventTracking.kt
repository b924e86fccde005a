package unnamed

/** The chat screens' tracking events and their category/action values. */
object EventTracking {
    open class Event : TrackingEvents.TrackingEvent()

    object Values {
        const val CLICK = "click"
        const val chatScreen = "chat_screen"
        const val orderRatingClick = "chat_order_rating_click"

        object chatDetailMessages {
            const val clickMessage = "click_message"
        }

        object chat {
            fun receiveText(): String = "receive_text"
            fun receiveImage(): String = "receive_image"
            fun sendText(): String = "send_text"
            fun sendImage(): String = "send_image"
        }
    }
}
