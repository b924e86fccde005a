package com.garlano.chat.viewmodel

import android.view.View
import unnamed.ChatUiSettings
import unnamed.ViewAnimationHelper

class OutgoingTimeClickListener(
    private val viewHolder: ChatDetailAdapter.PlainTextViewHolder
) : View.OnClickListener {
    /**
     * Toggles the outgoing message time: shown with animation when gone, hidden otherwise.
     * INVISIBLE counts as shown, so a click hides it.
     */
    override fun onClick(v: View?) {
        if (viewHolder.binding.tvOutgoMessageTime.visibility == View.GONE) {
            ViewAnimationHelper.Animator.show(
                viewHolder.binding.tvOutgoMessageTime,
                ChatUiSettings.config.timing.duration()
            )
        } else {
            ViewAnimationHelper.Animator.hide(
                viewHolder.binding.tvOutgoMessageTime,
                ChatUiSettings.config.timing.duration()
            )
        }
    }
}
