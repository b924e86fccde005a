package com.garlano.livestreambuyer.ui.widget

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlano.livestreambuyer.ui.base.LiveStreamEntityViewHolder
import unnamed.LiveStream

/**
 * Layout id 0 is passed to the base adapter, so holders must be created without inflating from it.
 */
class LiveStreamWidgetAdapter protected constructor() : BaseQuickAdapter<LiveStream, LiveStreamEntityViewHolder>(
    0
) {
    /**
     * Binds each row and routes clicks to the listener; with no listener a click does nothing.
     */
    override fun convert(helper: LiveStreamEntityViewHolder, item: LiveStream) {
        helper.bindItem(item, true)
        helper.itemView.setOnClickListener {
            handleItemClick(item, it)
        }
    }

    var listener: OnItemClickListener? = null

    private fun handleItemClick(item: LiveStream, view: View) {
        listener?.onItemClick(item)
    }

    interface OnItemClickListener {
        fun onItemClick(item: LiveStream)
    }
}
