/*
 * Binds a LiveStream to a list-item layout. It loads the cover and shop avatar through
 * ImageLoader, sets the shop name and title, shows a formatted reaction count, and draws a status
 * badge with viewer or schedule info. bind ignores any item that is not a LiveStream, while
 * bindItem accepts a null item and then leaves the texts empty. bindStatus starts by resetting the
 * icon and the info group, so a recycled holder does not keep the previous item's visibility.
 */
package com.garlano.livestreambuyer.ui.base

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garlano.livestreambuyer.R
import unnamed.CountFormatter
import unnamed.ImageLoader
import unnamed.LiveStream

class LiveStreamEntityViewHolder(itemView: View) : MyAppViewHolder(itemView) {
    /**
     * Each view is looked up once per holder. Any of them may be null if the layout lacks that id,
     * which is why every later use goes through a safe call.
     */
    private val coverImage = itemView.findViewById<ImageView>(R.id.imgImage)
    private val statusText = itemView.findViewById<TextView>(R.id.txtStatus)
    private val infoGroup = itemView.findViewById<ViewGroup>(R.id.vgInfo)
    private val infoText = itemView.findViewById<TextView>(R.id.txtInfo)
    private val iconView = itemView.findViewById<View>(R.id.imgIconView)
    private val avatarImage = itemView.findViewById<ImageView>(R.id.imgAvatarShop)
    private val shopNameText = itemView.findViewById<TextView>(R.id.txtShopName)
    private val reactionCountText = itemView.findViewById<TextView>(R.id.txtItemReactionCount)
    private val reactionLayout = itemView.findViewById<View>(R.id.llReaction)
    private val titleText = itemView.findViewById<TextView>(R.id.txtTitle)

    override fun bind(item: Any?) {
        if (item is LiveStream) bindItem(item)
    }

    fun bindItem(ci: LiveStream?, isWidget: Boolean = false) {
        coverImage?.let{
            itemView.context?.let {context->  ImageLoader.helper.loadImage(context,it,ci?.coverUrl)}
        }

        bindStatus(ci, isWidget)

        // An exception from the avatar load is caught here, so the shop name, reaction count and
        // title below are still bound.
        try {
            itemView.context?.let { context ->
                avatarImage?.let {
                    // An empty or null avatarUrl falls back to the default user drawable, which is
                    // passed as a resource id instead of a URL.
                    ImageLoader.helper.loadModel(context, it, if (TextUtils.isEmpty(ci?.avatarUrl)) R.drawable.b_ic_user_default else ci?.avatarUrl)
                }
            }
        }catch (e: Exception){
        }

        shopNameText?.text = ci?.shopName
        // A null reactionCount, or a null item, sets the text to null.
        reactionCountText?.text = ci?.reactionCount?.let { CountFormatter.formatCount(it.toLong()) }
        // Only an exact 0 hides the reaction row. A null count is not equal to 0, so the row stays
        // visible with empty text.
        reactionLayout?.visibility = if (ci?.reactionCount == 0) View.GONE else View.VISIBLE
        titleText?.text = ci?.title
    }

    private fun bindStatus(ci: LiveStream?, isWidget: Boolean) {
        // A null item or a null count counts as 0 viewers, which keeps the info group hidden.
        val viewerCount = ci?.viewerCount ?: 0
        iconView?.visibility = View.VISIBLE
        infoGroup?.visibility = View.GONE

        if (viewerCount > 0) {
            infoGroup?.visibility = View.VISIBLE
            infoText?.text = CountFormatter.formatCount(viewerCount.toLong())
        }
        // A null status becomes false, which equals none of the numeric cases, so it falls through
        // to the final else branch.
        val status = ci?.status ?: false
        // 1 and 2: live, 5: replay, 6: scheduled
        if (status == 1 || status == 2) {
            statusText?.setText(R.string.b_status_live)
            // The badge background depends on the viewer count: for example, 12 viewers picks
            // livestream_text_item_style and 0 picks bg_live_radius.
            if (viewerCount > 0) {
                statusText?.setBackgroundResource(R.drawable.livestream_text_item_style)
            } else {
                statusText?.setBackgroundResource(R.drawable.bg_live_radius);
            }
        } else if (status == 5) {
            statusText?.setText(R.string.b_status_vod)
            if (viewerCount > 0) {
                statusText?.setBackgroundResource(R.drawable.placyback_text_item_style);
            } else {
                statusText?.setBackgroundResource(R.drawable.b_bg_playback_radius_only);
            }
        } else if (status == 6) {
            statusText?.setText(R.string.b_status_will_be_live)
            statusText?.setBackgroundResource(R.drawable.b_count_down_text_item_background)
            // For a scheduled stream the info text is replaced. In a widget it shows the raw
            // viewerCount string, and the background switches to the _only variant when that count
            // is 0. Elsewhere the icon is hidden, the info group is forced visible, and the text
            // shows the formatted startTime, or null if there is none.
            infoText?.let {text->
                val time = if (isWidget) {
                        if (viewerCount == 0) {
                            statusText?.setBackgroundResource(R.drawable.b_count_down_text_item_background_only)
                        }
                        ci?.viewerCount.toString()
                } else {
                    iconView?.visibility = View.GONE
                    infoGroup?.visibility = View.VISIBLE
                    ci?.startTime?.let { CountFormatter.formatTime(it) }
                }
                text.text = time
            }
        } else {
            // Any other status, including null, shows this hard-coded label and picks its
            // background the same way as the live case.
            statusText?.text = "Không xác định"
            if (viewerCount > 0) {
                statusText?.setBackgroundResource(R.drawable.livestream_text_item_style)
            } else {
                statusText?.setBackgroundResource(R.drawable.bg_live_radius);
            }
        }
    }
}
