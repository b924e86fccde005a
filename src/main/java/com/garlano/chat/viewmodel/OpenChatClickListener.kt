package com.garlano.chat.viewmodel

import android.os.Bundle
import android.view.View
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItem
import unnamed.EventTracker
import unnamed.TrackingEvents

class OpenChatClickListener(
    private val item: ChatMessageObjectItem,
    private val adapter: ChatDetailAdapter,
    topicHolder: ChatDetailAdapter.TopicViewHolder,
    private val message: ChatMessage,
    position: Int
) : View.OnClickListener {
    /**
     * Opens the order of this item's increment id (its id), then tracks the open event. Tracking
     * runs even when the repository or context is null and nothing opens.
     */
    override fun onClick(v: View?) {
        val bundle = Bundle()
        // A null increment id is stored as is, not replaced.
        bundle.putString("increment_id", item.id)
        bundle.putBoolean("show_icon_chat_on_action_bar", true)
        adapter.getFragment()?.context?.let { adapter.repository?.goToOrderScreen(it, bundle) }
        val event = TrackingEvents.ClickEvent().apply {
            category = TrackingEvents.Chat.category
            action = TrackingEvents.Chat.openChatAction()
        }
        EventTracker.getInstance(adapter.getContext()).track(event)
    }
}
