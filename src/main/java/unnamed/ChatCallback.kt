package unnamed

import com.garlano.chat.view.ChatDetailFragment

/**
 * What the screen hosting a chat hears from it: a message type came in, an order rating was sent
 * from a rating widget in the conversation.
 */
interface ChatCallback {
    fun onMessageTypeReceived(messageId: String)

    fun onOrderRatingSubmitted(fragment: ChatDetailFragment?, orderId: String?, rating: Float, images: List<String>?, comment: String?)
}
