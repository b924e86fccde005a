/*
 * Shows an incoming quoted reply: the quoted text wrapped in double quotes, the reply text, the
 * partner avatar, a time header on the first message of a day, and a day label that tapping the
 * bubble fades in or out. bindQuote does the full bind and installs the tap handler. bindMessage
 * re-applies per-type state on an already bound view. Both lazily create a holder that looks up
 * the child views once, so the children must be inflated before the first bind.
 */
package com.garlano.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.viewmodel.ChatDetailAdapter
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.AppConfig2
import unnamed.DateUtils
import unnamed.ViewAnimations
import unnamed.ViewIds

class WidgetChatQuote : LinearLayout {

    var mViewHolder: QuoteViewHolder? = null

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    /**
     * These three getters return null until a bind call has created the holder.
     */
    val avatarView: View?
        get() = mViewHolder?.avatar

    val textViewBlock: TextView?
        get() = mViewHolder?.contentText

    val viewBlock: View?
        get() = mViewHolder?.blockLayout

    fun bindMessage(cm: ChatMessage, type: Int) {

        if (mViewHolder == null) mViewHolder = QuoteViewHolder()
        if (mViewHolder == null) return
        when (type) {
            0 -> {
                if(cm.isOfficialAccount) {
                    mViewHolder?.dayTime?.text = DateUtils.formatter.formatDateLabel(cm.getLastMessageTimeMillis().toString())
                }else {
                    mViewHolder?.dayTime?.text = DateUtils.formatter.formatDateLabel(cm.getLastMessageTimeMillis().toString())
                }
            }
            2 -> {
                val avatarView = this.findViewById<SendoChatAvatar>(ViewIds.avatar)
                // Only an explicit false hides the avatar; null leaves its current visibility as
                // it is.
                if (cm.isFirstInMessageBlock == false) avatarView?.visibility = View.INVISIBLE
                ChatDetailAdapter.applyIncomingBubbleBackground(mViewHolder!!.mainContent,cm)
                mViewHolder?.quote?.refresh()
                mViewHolder?.text?.refresh()
            }
        }
    }

    fun bindQuote(cm: ChatMessage, partnerAvatar: String?, partnerName: String?, shopID: Int?) {
        if (mViewHolder == null) mViewHolder = QuoteViewHolder()
        if (mViewHolder == null) return
        if(cm.isFirstOfDay == true) {
            mViewHolder?.msgTime?.visibility = View.VISIBLE
            mViewHolder?.msgTime?.text = DateUtils.formatter.formatHourMinute(cm.getLastMessageTimeMillis().toString())
        } else {
            mViewHolder?.msgTime?.visibility = View.GONE
        }
        mViewHolder?.avatar?.setAvatar(partnerAvatar, partnerName, shopID ?: 0)

        // Null or false uses INVISIBLE rather than GONE, so the avatar keeps its layout space.
        if (cm.isFirstInMessageBlock == true) mViewHolder?.avatar?.visibility = View.VISIBLE
        else mViewHolder?.avatar?.visibility = View.INVISIBLE

        mViewHolder?.text?.text = cm.chatMessageObject?.quote?.text
        mViewHolder?.quote?.text = "\"${cm.chatMessageObject?.quote?.quote}\""
        // toggles the day time label with an animation
        val quoteClick = View.OnClickListener {
            // GONE fades the label in; any other state, VISIBLE or INVISIBLE, fades it out.
            // AppConfig2.ChatExtras.maxChatLength is the duration argument.
            if (mViewHolder?.dayTime?.visibility == View.GONE){
                ViewAnimations.fadeIn(mViewHolder!!.dayTime, AppConfig2.ChatExtras.maxChatLength)
            }else{
                ViewAnimations.fadeOut(mViewHolder!!.dayTime, AppConfig2.ChatExtras.maxChatLength)
            }
        }
        // The label text is set before the click listener is attached, so the first tap reveals
        // text that is already current.
        if(cm.isOfficialAccount) {
            mViewHolder?.dayTime?.text = DateUtils.formatter.formatDateLabel(cm.getLastMessageTimeMillis().toString())
        }else {
            mViewHolder?.dayTime?.text = DateUtils.formatter.formatDateLabel(cm.getLastMessageTimeMillis().toString())
        }
        // Re-set on each bind; the handler reads mViewHolder when tapped, not the message, so it
        // still works after a rebind.
        mViewHolder?.mainContent?.setOnClickListener(quoteClick)
        ChatDetailAdapter.applyIncomingBubbleBackground(mViewHolder!!.mainContent,cm)
        mViewHolder?.quote?.refresh()
        mViewHolder?.text?.refresh()
    }

    /**
     * Each property calls findViewById once, when the holder is built.
     */
    inner class QuoteViewHolder {
        val msgTime = findViewById<TextView>(ViewIds.tvMsgTime)
        val avatar = findViewById<SendoChatAvatar>(ViewIds.avatar)
        val text = findViewById<SddsSendoTextView>(ViewIds.text)
        val quote = findViewById<SddsSendoTextView>(ViewIds.quote)
        val dayTime = findViewById<TextView>(ViewIds.tvMessageInDayTime)
        val mainContent = findViewById<RelativeLayout>(ViewIds.ll_content)
        val blockLayout = findViewById<RelativeLayout>(ViewIds.layout_block)
        val contentText = findViewById<TextView>(ViewIds.tv_content)
    }
}
