package com.garlano.chat.viewmodel

import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.core.models.BaseProduct
import android.view.View
import unnamed.AppEnvironment
import unnamed.ChatIdHelper
import unnamed.StringUtils
import unnamed.Tracker

class SendProductClickListener(
    private val item: ChatMessageObjectItem,
    private val item1: ChatMessageObjectItem,
    private val adapter: ChatDetailAdapter,
    private val topicHolder: ChatDetailAdapter.TopicViewHolder,
    private val message: ChatMessage,
    position: Int
) : View.OnClickListener {
    /**
     * Builds a product from the item and sends it to the channel of item1's chat, then tracks the
     * send event.
     */
    override fun onClick(v: View?) {
        val product = BaseProduct()
        product.productId = item.productId
        // The price string is parsed as a float and truncated toward zero, e.g. "199.9" gives 199;
        // a non-numeric string throws NumberFormatException.
        product.price = item.price?.toFloat()?.toLong()
        adapter.repository?.sendProduct(
            activity = adapter.getFragment()?.activity,
            topicId = topicHolder.binding.topicView,
            channelId = ChatIdHelper.toChannelId(item1.chatId),
            channelLabel = StringUtils.Companion.normalize(item.incrementId),
            "",
            -1,
            orderIncrementId = item.productId,
            product = product
        )
        val event = AppEnvironment.Event().apply {
            screen = AppEnvironment.config.screen
            value = AppEnvironment.config.tracking.chatSendEvent()
        }
        Tracker.from(adapter.getContext()).track(event)
    }
}
