/*
 * Shows or hides an outgoing message's time label when it is tapped, fading it through
 * ViewAnimations with AppConfig2.ChatExtras.maxChatLength passed along.
 */
package com.garlano.chat.viewmodel

import android.view.View
import unnamed.AppConfig2
import unnamed.ViewAnimations

class OutgoingTimeClickListener(
    private val viewHolder: ChatDetailAdapter.PlainTextViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only GONE counts as hidden here, so a VISIBLE or INVISIBLE label takes the fade-out
        // branch.
        if (viewHolder.binding.tvOutgoMessageTime.visibility == View.GONE) {
            ViewAnimations.fadeIn(
                viewHolder.binding.tvOutgoMessageTime,
                AppConfig2.ChatExtras.maxChatLength
            )
        } else {
            ViewAnimations.fadeOut(
                viewHolder.binding.tvOutgoMessageTime,
                AppConfig2.ChatExtras.maxChatLength
            )
        }
    }
}
