/*
 * Settles a text message's INVISIBLE status row: it becomes VISIBLE when the failed-status row is
 * GONE, and GONE otherwise. A status row in any other state is left alone.
 */
package com.garlano.chat.viewmodel

import android.view.View

class ToggleStatusRunnable(private val holder: ChatDetailAdapter.PlainTextViewHolder) :
    Runnable {
    override fun run() {
        if (holder.binding.llMessageStatus.visibility == View.INVISIBLE) {
            if (holder.binding.llMessageFailedStatus.visibility == View.GONE)
                holder.binding.llMessageStatus.visibility = View.VISIBLE
            else
                holder.binding.llMessageStatus.visibility = View.GONE
        }
    }
}
