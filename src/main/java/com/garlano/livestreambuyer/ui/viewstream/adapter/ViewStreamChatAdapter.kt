/*
 * Renders live chat rows of two item types. Type 0 rows show a sender-coloured message built by
 * formatMucMessage, and type 1 rows show plain text with a fixed game avatar. Each chat row looks
 * up the item just above it so that the colour chooser can see the previous sender.
 */
package com.garlano.livestreambuyer.ui.viewstream.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.ChatItem
import unnamed.ColorPalette
import unnamed.DrawableResources9
import unnamed.ImageLoader
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.StampedToken

class ViewStreamChatAdapter(data: MutableList<ChatItem>?) : BaseMultiItemQuickAdapter<ChatItem, BaseViewHolder>(data) {

    init {
        // item type 0: chat message, item type 1: action message
        addItemType(0, LayoutIds.item_chat_live_stream)
        addItemType(1, LayoutIds.item_chat_live_stream_action)
    }

    override fun convert(helper: BaseViewHolder, chatItem: ChatItem?) {
        // The first row has no previous item and gets null, which formatMucMessage turns into
        // owner id -1.
        val oldPosition = helper.adapterPosition - 1
        val oldMUCMessage = if (oldPosition >= 0) getItem(helper.adapterPosition - 1) else null
        when (helper.itemViewType) {
            0 -> {
                chatItem?.let { chatItem ->
                    chatItem.message?.let { currentMUCMsg->
                        currentMUCMsg.name?.let {
                            // The text is set only when the message and its name field are
                            // non-null. The name field is the message body appended after the
                            // sender.
                            helper.setText(IdResources.tvMessage, formatMucMessage(currentMUCMsg, oldMUCMessage?.message))
                        }
                    }
                }
                val viewHolder = helper.addOnClickListener(IdResources.tvMessage)
                    .getView<TextView>(IdResources.tvMessage)
                // LinkMovementMethod makes clickable spans inside the text respond to taps. The
                // tvMessage click is still routed to the adapter listener.
                viewHolder.movementMethod = LinkMovementMethod.getInstance()
            }
            1 -> {
                chatItem?.let { chatItem ->
                    chatItem.message?.let { currentMUCMsg->
                        currentMUCMsg.name?.let { msgBody->
                            helper.setText(IdResources.tvMessage, msgBody)
                        }
                    }
                }
                // Every action row gets the same b_ic_game_avatar drawable, whatever the item.
                ImageLoader.loadDrawable(mContext, helper.getView<ImageView>(IdResources.ivAvatarAction), DrawableResources9.b_ic_game_avatar)
            }
        }
    }

    /**
     * The colour comes from ColorPalette.pastelColorForUser with the current owner id, the
     * username and the previous owner id. Both spans cover the trimmed username plus the colon.
     * For example, " bob " trims to "bob", so the end is 3 + 1 = 4, covering "bob:".
     */
    fun formatMucMessage(mucMessage: StampedToken, oldMUCMessage: StampedToken?): SpannableStringBuilder {
        val username = mucMessage.owner.username
        val newOwnerId = mucMessage.owner.id.toInt()
        Logger2.log("current: ${mucMessage.owner} - old: ${oldMUCMessage?.owner}")
        val oldOwnerId = oldMUCMessage?.owner?.id?.toInt() ?: -1
        val color = ColorPalette
            .pastelColorForUser(
                newOwnerId,
                username, oldOwnerId
            )
        // The name is trimmed in the text and the spans use the trimmed length.
        val builder = SpannableStringBuilder("${username.trim()}: ${mucMessage.name}")
        builder.setSpan(
                ForegroundColorSpan(color),
                0,
                username.trim().length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        builder.setSpan(
            TypefaceSpan("sans-serif-medium"),
            0,
            username.trim().length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        return builder
    }
}
