package com.garlano.chat.viewmodel

import android.view.View
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItem

class SendTextClickListener(
    private val item: ChatMessageObjectItem,
    private val adapter: ChatDetailAdapter,
    topicHolder: ChatDetailAdapter.TopicViewHolder,
    private val message: ChatMessage,
    position: Int
) : View.OnClickListener {
    /**
     * A null text is sent as an empty string, not skipped.
     */
    override fun onClick(v: View?) {
        adapter.repository?.sendText(
            activity = adapter.getFragment()?.activity,
            text = item.text ?: ""
        )
    }
}
