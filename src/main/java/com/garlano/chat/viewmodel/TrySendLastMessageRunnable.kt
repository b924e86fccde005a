/*
 * Calls ChatDetailAdapter.trySendLastMessage again with the same adapter and context reference,
 * and with the attempt count raised by one.
 */
package com.garlano.chat.viewmodel

import android.content.Context
import java.lang.ref.WeakReference

class TrySendLastMessageRunnable(
    private val adapter: ChatDetailAdapter?,
    private val reference: WeakReference<Context>,
    private val count: Int
) : Runnable {
    override fun run() {
        ChatDetailAdapter.trySendLastMessage(adapter, reference, count + 1)
    }
}
