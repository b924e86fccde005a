/*
 * Binds LiveStream items into BaseQuickAdapter rows and forwards a tap on a row to one optional
 * listener.
 */
package com.garlano.livestreambuyer.ui.widget

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlano.livestreambuyer.ui.base.LiveStreamEntityViewHolder
import unnamed.LayoutIds
import unnamed.LiveStream

/**
 * Each row is the live stream card that the cover flow also shows, held by LiveStreamEntityViewHolder.
 */
class LiveStreamWidgetAdapter : BaseQuickAdapter<LiveStream, LiveStreamEntityViewHolder>(
    LayoutIds.b_item_view_coverflow
) {
    override fun convert(helper: LiveStreamEntityViewHolder, item: LiveStream) {
        helper.bindItem(item, true)
        // The click listener is set on every bind, so a recycled row reports the item bound to it
        // at the time of the tap.
        helper.itemView.setOnClickListener {
            handleItemClick(item, it)
        }
    }

    /**
     * While this is null, taps are ignored.
     */
    var listener: OnItemClickListener? = null

    private fun handleItemClick(item: LiveStream, view: View) {
        listener?.onItemClick(item)
    }

    interface OnItemClickListener {
        fun onItemClick(item: LiveStream)
    }
}
