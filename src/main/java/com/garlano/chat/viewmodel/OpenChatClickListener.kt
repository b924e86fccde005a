package com.garlano.chat.viewmodel

import android.os.Bundle
import android.view.View
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItem
import unnamed.AppEnvironment
import unnamed.Tracker

class OpenChatClickListener(
    private val item: ChatMessageObjectItem,
    private val adapter: ChatDetailAdapter,
    topicHolder: ChatDetailAdapter.TopicViewHolder,
    private val message: ChatMessage,
    position: Int
) : View.OnClickListener {
    /**
     * Opens the chat detail for this item's increment id, then tracks the open event. Tracking
     * runs even when the repository or fragment is null and nothing opens.
     */
    override fun onClick(v: View?) {
        val bundle = Bundle()
        // A null increment id is stored as is, not replaced.
        bundle.putString("increment_id", item.incrementId)
        bundle.putBoolean("show_icon_chat_on_action_bar", true)
        adapter.repository?.openChatDetail(adapter.getFragment()?.context, bundle)
        val event = AppEnvironment.Event().apply {
            screen = AppEnvironment.config.screen
            value = AppEnvironment.config.tracking.chatOpenEvent()
        }
        Tracker.from(adapter.getContext()).track(event)
    }
}
