/*
 * Renders a chat-bot campaign message inside a LinearLayout. bindCampaign creates a
 * CampaignViewHolder on first use, which looks up the child views once, then fills the message
 * time, partner avatar, a horizontal campaign list and a day-time label from a ChatMessage.
 * bindMessage is a lighter path: it exposes the block layout and content text, and depending on
 * viewType it fills the day-time label or shows the avatar. The listener fields are handed to each
 * new ChatBotCampaignAdapter, so they must be set before bindCampaign for the campaign items to
 * receive them.
 */
package com.garlano.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.model.ChatMessage

import unnamed.ChatBotCampaignAdapter
import unnamed.AppNavigator
import unnamed.DateUtils
import unnamed.ViewIds

class WidgetChatBotCampaignVertical : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var mButtonClickListener: ButtonClickListener? = null
    var mNavigation: AppNavigator? = null
    var viewBlock: View? = null
        /**
         * Only bindMessage assigns viewBlock and txtBlock, and both stay null until it runs.
         */
        private set
    var txtBlock: TextView? = null
        private set
    var mReplyListener: WidgetChatBotQuickReplies.ReplyActionListener? = null
    /**
     * Created on the first bindCampaign call and reused afterwards; bindMessage prefers its views
     * when it exists.
     */
    private var viewHolder: CampaignViewHolder? = null

    fun bindMessage(fm: FragmentManager?, cm: ChatMessage, isLastPos: Boolean, partnerAvatar: String?, viewType: Int) {
        if (viewHolder != null) {
            viewBlock = viewHolder?.blockLayout
            txtBlock = viewHolder?.contentText
        } else {
            viewBlock = findViewById(ViewIds.layout_block)
            txtBlock = findViewById(ViewIds.tv_content)
        }

        // viewType 0 formats the day-time label and 2 makes the avatar visible. Every other value
        // only refreshes viewBlock and txtBlock.
        when (viewType) {
            0 -> {
                findViewById<TextView>(ViewIds.tvMessageInDayTime).text = DateUtils.formatter.formatDayTime("${cm.lastMessageTimeMillis}")
            }
            2 -> {
                findViewById<SendoChatAvatar>(ViewIds.avatar)?.also {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    fun bindCampaign(fm: FragmentManager?, cm: ChatMessage, isLastPos: Boolean, partnerAvatar: String?, partnerName: String?, shopId: Int?) {
        if (viewHolder == null) viewHolder = CampaignViewHolder()

        if (viewHolder != null) {
            viewHolder?.apply {
                // isTimeShown is compared with true, so both null and false hide the time.
                if (cm.isTimeShown == true) {
                    messageTime?.apply {
                        visibility = View.VISIBLE
                        text = DateUtils.formatter.formatMessageTime("" + cm.lastMessageTimeMillis)
                    }
                } else {
                    messageTime?.visibility = View.GONE
                }

                // A null shopId is passed to the avatar as 0.
                avatar?.setAvatar(partnerAvatar, partnerName, shopId ?: 0)
                avatar?.visibility = View.VISIBLE

                // Campaigns are taken from the first extra of the bot payload; a null anywhere
                // along the chain yields null, which isNullOrEmpty treats like an empty list.
                val campaigns = cm.messageObject?.botContent?.message?.attachment?.payload?.extra?.firstOrNull()?.data?.campaignVertical
                // The list is hidden when empty and shown again when campaigns are present.
                if (!campaigns.isNullOrEmpty()) {
                    campaignList.visibility = View.VISIBLE
                    // A new adapter and layout manager are built on every bind, so this adapter
                    // holds the listener values current at this call.
                    val dialogAdapter = ChatBotCampaignAdapter(context,
                            cm.canReply,
                        cm.partnerFullName, cm.messageId, mReplyListener,
                        mButtonClickListener, mNavigation, cm.isSendoAccount,)
                    val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    campaignList.layoutManager = linearLayoutManager
                    campaignList.adapter = dialogAdapter
                    dialogAdapter.setData(campaigns)
                } else {
                    campaignList.visibility = View.GONE
                }

                // The account flag selects a different day-time format for the same timestamp.
                if (cm.isSendoAccount) {
                    dayTimeText.text = DateUtils.formatter.formatSendoDayTime("" + cm.lastMessageTimeMillis)
                } else {
                    dayTimeText.text = DateUtils.formatter.formatDayTime("" + cm.lastMessageTimeMillis)
                }
            }
        }
    }

    fun getAvatar(): View? {
        return viewHolder?.avatar
    }

    fun setButtonClickListener(listener: ButtonClickListener?) {
        mButtonClickListener = listener
    }

    fun setReplyClickListener(listener: WidgetChatBotQuickReplies.ReplyActionListener?) {
        mReplyListener = listener
    }

    /**
     * Declared inner so its initialisers can call the enclosing layout's findViewById. The lookups
     * run once at construction, so the views must already be inflated when bindCampaign first
     * runs.
     */
    inner class CampaignViewHolder {
        val messageTime: TextView? = findViewById(ViewIds.tvMsgTime)
        val avatar: SendoChatAvatar? = findViewById(ViewIds.avatar)
        var campaignList = findViewById<RecyclerView>(ViewIds.rvCampaign)
        var blockLayout: RelativeLayout? = findViewById(ViewIds.layout_block)
        var dayTimeText = findViewById<TextView>(ViewIds.tvMessageInDayTime)
        var contentText: TextView? = findViewById(ViewIds.tv_content)
    }

    /**
     * The widget only stores this listener and passes it to the adapter, which is the one that
     * delivers a button's text and url.
     */
    interface ButtonClickListener {
        fun onButtonClick(text: String, url: String)
    }
}
