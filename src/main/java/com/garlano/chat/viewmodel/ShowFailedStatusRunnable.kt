/*
 * When run, reveals a text message's failed-status row only if it is INVISIBLE; a GONE row stays
 * hidden.
 */
package com.garlano.chat.viewmodel

import android.view.View

class ShowFailedStatusRunnable(private val holder: ChatDetailAdapter.PlainTextViewHolder) :
    Runnable {
    override fun run() {
        if (holder.binding.llMessageFailedStatus.visibility == View.INVISIBLE) holder.binding.llMessageFailedStatus.visibility =
            View.VISIBLE
    }
}
