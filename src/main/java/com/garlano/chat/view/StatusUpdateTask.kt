/*
 * Runnable applying a status update to the fragment's chatHistory: the online flag, a typing
 * notification with its chat id, last access time and response time; missing values become 0L or
 * an empty string.
 */
package com.garlano.chat.view

import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatStatusOnOff
import unnamed.ChatXmppClient

class StatusUpdateTask(private val fragment: ChatPortalDetailFragment,
                       private val off: ChatStatusOnOff?) : Runnable {

    override fun run() {
        fragment.chatHistory?.isOnline = off?.status == ChatStatusOnOff.getAvailableStatus()
        ChatXmppClient.notifyTyping(fragment.chatHistory?.getChatId() ?: "", fragment.chatHistory?.isOnline
                ?: true)
        fragment.chatHistory?.setLastAccessTime(off?.lastAccessTime ?: 0L)
        fragment.chatHistory?.setResponseTime(off?.responseTime ?: "")
    }
}
