/*
 * Opens a product page from a chat topic's product card, then records a click event. The tap
 * builds a BaseProduct from one item and passes it to the repository with the topic holder's image
 * view and the other item's normalized image URL.
 */
package com.garlano.chat.viewmodel

import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.core.models.BaseProduct
import android.view.View
import unnamed.EventTracker
import unnamed.ImageUrls
import unnamed.TrackingEvents

class SendProductClickListener(
    private val item: ChatMessageObjectItem,
    private val imageItem: ChatMessageObjectItem,
    private val adapter: ChatDetailAdapter,
    private val topicHolder: ChatDetailAdapter.TopicViewHolder,
    private val message: ChatMessage,
    position: Int
) : View.OnClickListener {
    /**
     * Builds a product from the item and opens it (imageItem's image is the shared-element picture),
     * then tracks the send event.
     */
    override fun onClick(v: View?) {
        val product = BaseProduct()
        product.name = item.name
        // The price is converted to a float and then truncated to a Long, so 12999.9 becomes
        // 12999; a null price stays null.
        product.price = item.price?.toFloat()?.toLong()
        // A missing or non-numeric external id falls back to 0. If the repository is null nothing
        // opens, but the tracking below still runs.
        adapter.repository?.productClicked(
            adapter.getFragment()?.activity,
            topicHolder.mChatDetailTopicBinding.ivTopicProductImage,
            ImageUrls.normalizeImageUrl(imageItem.imageUrl),
            item.productExternalId?.toIntOrNull() ?: 0,
            "",
            -1,
            item.name,
            product
        )
        val event = TrackingEvents.ClickEvent().apply {
            category = TrackingEvents.Chat.category
            action = TrackingEvents.Chat.sendProductAction()
        }
        EventTracker.getInstance(adapter.getContext()).track(event)
    }
}
