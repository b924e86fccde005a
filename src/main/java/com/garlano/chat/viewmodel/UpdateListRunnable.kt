/*
 * Refreshes the chat view after a message is appended. It marks the adapter connected, hides the
 * loading and empty states, notifies the new last row, scrolls to that row and calls
 * updateReplyState(true).
 */
package com.garlano.chat.viewmodel

import com.garlano.chat.model.ChatMessage
import kotlin.jvm.internal.Ref

class UpdateListRunnable(
    private val position: Ref.IntRef,
    private val adapter: ChatDetailAdapter,
    position1: Ref.IntRef?,
    private val message: ChatMessage
) : Runnable {
    override fun run() {
        adapter.setConnected(true)
        adapter.getFragment()?.hideLoading()
        adapter.getFragment()?.getEmptyStatesView()?.hide()
        adapter.notifyItemInserted(adapter.messageList.size - 1)
        if (adapter.messageList.size > 2) {
            // Rows from position.element up to the one before the new last row are redrawn with
            // payload 2. For example, size 5 and position 1 redraws rows 1 to 3.
            for (i in position.element..adapter.messageList.size - 2) {
                adapter.notifyItemChanged(i, 2)
            }
        }
        adapter.getFragment()?.getViewBinding()?.recyclerView?.scrollToPosition(adapter.messageList.size - 1)
        adapter.updateReplyState(true)
    }
}
