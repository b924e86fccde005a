/*
 * Renders a chat message that carries a link as a preview card, on the left for incoming messages
 * and on the right for outgoing ones. bind stores the message in boundMessage and builds the
 * ViewHolder on first use. It then either draws the stored preview fields (label as image, hint as
 * title, note as description) or shows the raw title and requests URL info. UrlInfoCallback writes
 * the fetched info into the message and redraws on the main thread only if this view still shows
 * that same message, so a reused row never gets another message's preview. setBackground and
 * updateStatus pick bubble shapes and status rows from the block position, and a click opens the
 * title through mNavigation when it is set.
 */
package com.garlano.chat.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.garlano.chat.customview.ChatHalfTopImage
import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.dataservice.proxy.ChatDataService
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatUrlInfo
import unnamed.AppNavigator
import unnamed.DateUtils
import unnamed.DrawableResourceIds2
import unnamed.MainThreadExecutor
import unnamed.Subscriber
import unnamed.ViewIds13

class WidgetLinkPreview : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr:AttributeSet) : super(context,attr)

    /**
     * Built on the first bind or updateStatus, so every findViewById lookup runs once and the
     * child views must already be inflated by then.
     */
    private var holder: ViewHolder? = null
    var mNavigation: AppNavigator? = null
    /**
     * Compared by identity in UrlInfoCallback, so results for a message this view no longer shows
     * are dropped.
     */
    private var boundMessage: ChatMessage? = null

    /**
     * Both getters return null until bind or updateStatus has created the holder.
     */
    fun getTextViewBlock() = holder?.contentText

    fun getViewBlock() = holder?.blockLayout

    fun bind(cm: ChatMessage,
             isLastPos: Boolean,
             partnerAvatar: String?,
             partnerName: String?,
             shopID: Int?
    ) {
        // Set before the async request starts, so the callback's identity check sees the current
        // message.
        boundMessage = cm
        if(holder == null) holder = ViewHolder()
        if(holder == null) return

        // A null label means the preview info has not been filled in yet; both sides show the
        // title with an empty description, since the side is picked further down.
        if(cm.label == null) {
            holder!!.rightTitle?.text = cm.title
            holder!!.rightDesc?.text = ""

            holder!!.leftTitle?.text = cm.title
            holder!!.leftDesc?.text = ""

            // show the raw url until the preview info arrives
            ChatDataService.instance.getNotificationSettings().getUrlInfo(cm.title).subscribe(
                    UrlInfoCallback(cm, this)
            )
        } else {
            bindLinkInfo(cm)
        }

        holder!!.let {
            hideStatus(cm, it.statusLayout, it.failedStatusLayout, isLastPos)
        }

        // The time is shown only on the first message of its day, formatted as hour and minute
        // from getLastMessageTimeMillis.
        if(cm.isFirstOfDay == true) {
            holder!!.msgTime?.visibility = View.VISIBLE
            holder!!.msgTime?.text = DateUtils.formatter.formatHourMinute(cm.getLastMessageTimeMillis().toString())
        } else {
            holder!!.msgTime?.visibility = View.GONE
        }

        // Click listeners are set again on each bind, so the closure always holds the message
        // currently bound.
        if(cm.isOwner == 1) { // outgoing
            holder!!.incomeSide.visibility = View.GONE
            holder!!.outgoSide.visibility = View.VISIBLE

            holder!!.outgoMessage?.setOnClickListener {
                onOutgoingLinkClick(cm, this@WidgetLinkPreview, it)
            }
        } else {
            holder!!.incomeSide.visibility = View.VISIBLE
            holder!!.outgoSide.visibility = View.GONE

            // A null shopID is passed as 0.
            holder!!.avatar.setAvatar(partnerAvatar, partnerName, shopID ?: 0)

            // INVISIBLE keeps the avatar's space, so bubbles in the same block stay aligned under
            // the first one's avatar.
            if(cm.isFirstInMessageBlock == true) {
                holder!!.avatar?.visibility = View.VISIBLE
            } else {
                holder!!.avatar?.visibility = View.INVISIBLE
            }


            holder!!.incomeMsg?.setOnClickListener {
                onIncomingLinkClick(cm, this@WidgetLinkPreview, it)
            }
        }

        setBackground(cm)
    }

    /**
     * Does nothing while label is null. isOwner == 0 draws the left side; any other value draws
     * the right side.
     */
    fun bindLinkInfo(cm: ChatMessage) {
        if(cm.label == null) return

        var incoming = cm.isOwner == 0
        if(incoming) {
            // For block positions 3 or 2 both image flags are true; otherwise the incoming image
            // gets (false, true) and the outgoing one (true, false).
            if(cm.getMessageBlockPosition() == 3 || cm.getMessageBlockPosition() == 2)  holder?.leftImage?.setImage( cm.label, true, true )
            else holder?.leftImage?.setImage( cm.label, false, true )

            holder?.leftTitle?.text = cm.hint

            // A null or empty note hides the description instead of leaving a blank line.
            if (TextUtils.isEmpty(cm.note)) {
                holder?.leftDesc?.visibility = View.GONE
            } else {
                holder?.leftDesc?.visibility = View.VISIBLE
                holder?.leftDesc?.text = cm.note
            }
        } else {
            if(cm.getMessageBlockPosition() == 3 || cm.getMessageBlockPosition() == 2)  holder?.rightImage?.setImage( cm.label, true, true )
            else holder?.rightImage?.setImage( cm.label, true, false )

            holder?.rightTitle?.text = cm.hint

            if (TextUtils.isEmpty(cm.note)) {
                holder?.rightDesc?.visibility = View.GONE
            } else {
                holder?.rightDesc?.visibility = View.VISIBLE
                holder?.rightDesc?.text = cm.note
            }
        }
    }

    /**
     * Block positions 3 or 1 get the bottom-half shape and any other position gets the middle-half
     * shape; only the side matching isOwner is changed.
     */
    fun setBackground(cm: ChatMessage) {
        if(cm.isOwner == 0) {
            if(cm.getMessageBlockPosition() == 3 || cm.getMessageBlockPosition() == 1)
                holder?.leftTitleDesc?.setBackgroundResource(DrawableResourceIds2.chat_message_incoming_shape_bottom_half)
            else
                holder?.leftTitleDesc?.setBackgroundResource(DrawableResourceIds2.chat_message_incoming_shape_middle_half)
        } else {
            if(cm.getMessageBlockPosition() == 3 || cm.getMessageBlockPosition() == 1)
                holder?.rightTitleDesc?.setBackgroundResource(DrawableResourceIds2.chat_message_outgoing_shape_bottom_half)
            else
                holder?.rightTitleDesc?.setBackgroundResource(DrawableResourceIds2.chat_message_outgoing_shape_middle_half)
        }
    }

    /**
     * Both status rows are hidden whatever message or position is passed.
     */
    fun hideStatus(cm: ChatMessage, llMessageStatus: LinearLayout, llMessageFailedStatus: LinearLayout, isLastPos: Boolean){
        llMessageStatus.visibility = View.GONE
        llMessageFailedStatus.visibility = View.GONE
    }

    /**
     * State 1 only hides the status rows. State 2 also hides the avatar of an incoming message
     * that is not first in its block and reapplies the background. Any other state changes
     * nothing.
     */
    fun updateStatus(cm: ChatMessage, isLastPos: Boolean, state: Int) {
        if(holder == null) holder = ViewHolder()
        if(holder == null) return

        when(state) {
            1 -> hideStatus(cm, holder!!.statusLayout, holder!!.failedStatusLayout, isLastPos)
            2 -> {
                holder!!.statusLayout.visibility = View.GONE
                holder!!.failedStatusLayout.visibility = View.GONE

                if(cm.isOwner == 0 && cm.isFirstInMessageBlock == false) {
                    holder!!.avatar.visibility = View.INVISIBLE
                }

                setBackground(cm)
            }
        }
    }

    /**
     * onNext and onError write into the shared message on the subscriber's thread, then post the
     * redraw to the main thread.
     */
    private class UrlInfoCallback(val cm: ChatMessage, val preview: WidgetLinkPreview): Subscriber<ChatUrlInfo>() {
        override fun onNext(result: ChatUrlInfo) {
            // If result.result is null, all three fields become null; bindLinkInfo then returns
            // early and the raw title stays on screen.
            cm.label = result.result?.thumbnail
            cm.hint = result.result?.title
            cm.note = result.result?.description
            MainThreadExecutor.ThreadDispatcherInstance.execute {
                if (preview.boundMessage === cm) preview.bindLinkInfo(cm)
            }
        }

        override fun onError(e: Throwable) {
            // On failure a fixed fallback image is used, the title doubles as the heading, and the
            // empty note hides the description.
            cm.label = "https://cdn.example/images/ecom/40x/404-imgs.png"
            cm.hint = cm.title
            cm.note = ""
            MainThreadExecutor.ThreadDispatcherInstance.execute {
                if (preview.boundMessage === cm) preview.bindLinkInfo(cm)
            }
        }

    }

    /**
     * Every lookup runs once, when the holder is constructed inside the already-inflated layout.
     */
    inner class ViewHolder {
        val rootView = findViewById<LinearLayout>(ViewIds13.rootView)
        val msgTime = findViewById<TextView?>(ViewIds13.tvMsgTime)
        val avatar = findViewById<SendoChatAvatar>(ViewIds13.avatar)

        val incomeSide = findViewById<View>(ViewIds13.llIncomeSide)

        val incomeMsg = findViewById<View>(ViewIds13.llIncomeMsg)
        val leftImage = findViewById<ChatHalfTopImage>(ViewIds13.leftImage)
        val leftTitleDesc = findViewById<View>(ViewIds13.leftTitleDesc)
        val leftTitle = findViewById<TextView>(ViewIds13.leftTitle)
        val leftDesc = findViewById<TextView>(ViewIds13.leftDesc)
        val outgoSide = findViewById<View>(ViewIds13.llOutgoSide)
        val outgoMessage = findViewById<View?>(ViewIds13.llOutgoMessage)
        val rightImage = findViewById<ChatHalfTopImage>(ViewIds13.rightImage)
        val rightTitleDesc = findViewById<View>(ViewIds13.rightTitleDesc)
        val rightTitle = findViewById<TextView>(ViewIds13.rightTitle)
        val rightDesc = findViewById<TextView>(ViewIds13.rightDesc)

        val statusLayout = findViewById<LinearLayout>(ViewIds13.llMessageStatus)
        val failedStatusLayout = findViewById<LinearLayout>(ViewIds13.llMessageFailedStatus)
        var blockLayout: RelativeLayout = findViewById<RelativeLayout>(ViewIds13.layout_block)
        var contentText: TextView = findViewById<TextView>(ViewIds13.tv_content)
    }

    /**
     * Both click handlers open the message title as a web URL and do nothing if the title or
     * mNavigation is null.
     */
    private fun onIncomingLinkClick(cm: ChatMessage, v: WidgetLinkPreview, view: View) {
        if (cm.title != null && mNavigation != null) {
            mNavigation!!.goToWebUrl(v.context, cm.title!!)
        }
    }

    private fun onOutgoingLinkClick(cm: ChatMessage, v: WidgetLinkPreview, view: View) {
        if (cm.title != null && mNavigation != null) {
            mNavigation!!.goToWebUrl(v.context, cm.title!!)
        }
    }
}
