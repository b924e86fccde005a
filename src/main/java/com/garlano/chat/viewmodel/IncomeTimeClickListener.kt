package com.garlano.chat.viewmodel

import android.view.View
import unnamed.ChatUiSettings
import unnamed.ViewAnimationHelper

class IncomeTimeClickListener(
    private val viewHolder: ChatDetailAdapter.PlainTextViewHolder
) : View.OnClickListener {
    /**
     * Toggles the incoming message time: shown with animation when gone, hidden otherwise.
     * INVISIBLE counts as shown, so a click hides it.
     */
    override fun onClick(v: View?) {
        if (viewHolder.binding.tvIncomeMessageTime.visibility == View.GONE) {
            ViewAnimationHelper.Animator.show(
                viewHolder.binding.tvIncomeMessageTime,
                ChatUiSettings.config.timing.duration()
            )
        } else {
            ViewAnimationHelper.Animator.hide(
                viewHolder.binding.tvIncomeMessageTime,
                ChatUiSettings.config.timing.duration()
            )
        }
    }
}
