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
     * Opens the item's link (a livestream topic); a null link is opened as an empty string, not
     * skipped.
     */
    override fun onClick(v: View?) {
        val activity = adapter.getFragment()?.activity ?: return
        adapter.repository?.goToDeeplink(activity, item.url ?: "")
    }
}
