package com.garlano.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.garlano.chat.customview.ChatCustomImage
import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.viewmodel.ChatDetailAdapter
import unnamed.DateUtils
import unnamed.ViewIds13

/**
 * Chat row that shows an image sent in a conversation: incoming on the left beside the partner's
 * avatar, outgoing on the right, with the message time and the block bar under it. The image is
 * the first url of the message object (a picture still uploading: its local uri, under the overlay);
 * a tap on a sent picture opens the slide show on it through the adapter's navigator.
 */
class WidgetChatImage : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    var mChatAdapter: ChatDetailAdapter? = null
    private var holder: ViewHolder? = null

    val viewBlock: View?
        get() = viewHolder().blockLayout

    val textViewBlock: TextView?
        get() = viewHolder().contentText

    fun getContentView(): View? = viewHolder().mainContent

    private fun viewHolder(): ViewHolder {
        if (holder == null) holder = ViewHolder()
        return holder!!
    }

    fun bindData(
        cm: ChatMessage,
        isLastPos: Boolean,
        position: Int,
        partnerName: String?,
        subtitle: String?,
        defaultAvatar: Int,
        hasMore: Boolean
    ) {
        val h = viewHolder()
        val outgoing = cm.isOwner == 1
        h.incomeSide?.visibility = if (outgoing) View.GONE else View.VISIBLE
        h.outgoSide?.visibility = if (outgoing) View.VISIBLE else View.GONE
        bindImage(cm)
        h.avatar?.visibility = if (!outgoing && cm.showAvatar != false) View.VISIBLE else View.INVISIBLE
        if (cm.isFirstOfDay == true) {
            h.msgTime?.visibility = View.VISIBLE
            h.msgTime?.text = DateUtils.formatDateLabel(cm.getLastMessageTimeMillis().toString())
        } else {
            h.msgTime?.visibility = View.GONE
        }
        bindStatus(cm, isLastPos && !hasMore)
    }

    fun bindDataWithPayload(cm: ChatMessage, isLastPos: Boolean, hasMore: Boolean, payload: Int) {
        // The attachment payload redraws the image; the block payload only the status rows.
        if (payload == ChatDetailAdapter.BIND_CHANGE_ATTATCH_FILE) bindImage(cm)
        bindStatus(cm, isLastPos && !hasMore)
    }

    private val imageClick = object : ImageClickListener {
        override fun onImageClick(url: String) {
            mChatAdapter?.let { it.getRepository(it) }?.goToImagePreview(context, arrayListOf(url), 0)
        }
    }

    // Incoming pictures keep their top-left corner tight, outgoing ones (inverted) their top-right.
    private fun bindImage(cm: ChatMessage) {
        val url = cm.chatMessageObject?.urls?.firstOrNull()
        val local = url.isNullOrEmpty()
        val shown = if (local) cm.chatMessageObject?.uris?.firstOrNull()?.toString() else url
        if (cm.isOwner == 1) viewHolder().rightImage?.setImageInvert(shown, local, imageClick, false, true, true, true)
        else viewHolder().leftImage?.setImage(shown, local, imageClick, false, true, true, true)
    }

    // The sent/seen row shows under the last outgoing message; a failed send shows its own row.
    private fun bindStatus(cm: ChatMessage, isLastPos: Boolean) {
        val h = viewHolder()
        val outgoing = cm.isOwner == 1
        h.failedStatusLayout?.visibility = if (outgoing && cm.status == -1) View.VISIBLE else View.GONE
        h.statusLayout?.visibility = if (outgoing && isLastPos && cm.status != -1) View.VISIBLE else View.GONE
    }

    inner class ViewHolder {
        val mainContent = findViewById<View?>(ViewIds13.main_content)
        val msgTime = findViewById<TextView?>(ViewIds13.tvMsgTime)
        val avatar = findViewById<SendoChatAvatar?>(ViewIds13.avatar)
        val incomeSide = findViewById<View?>(ViewIds13.llIncomeSide)
        val outgoSide = findViewById<View?>(ViewIds13.llOutgoSide)
        val leftImage = findViewById<ChatCustomImage?>(ViewIds13.ivLeft)
        val rightImage = findViewById<ChatCustomImage?>(ViewIds13.ivRight)
        val statusLayout = findViewById<LinearLayout?>(ViewIds13.llMessageStatus)
        val failedStatusLayout = findViewById<LinearLayout?>(ViewIds13.llMessageFailedStatus)
        val blockLayout = findViewById<RelativeLayout?>(ViewIds13.layout_block)
        val contentText = findViewById<TextView?>(ViewIds13.tv_content)
    }

    /** A tapped picture: its address (ChatCustomImage hands it on). */
    interface ImageClickListener {
        fun onImageClick(url: String)
    }
}
