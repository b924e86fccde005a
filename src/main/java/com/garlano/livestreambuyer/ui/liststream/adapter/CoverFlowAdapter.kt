/*
 * Adapter for LiveStream items inflated from b_item_view_coverflow. It hands every item, even a
 * null one, to LiveStreamEntityViewHolder.bindItem.
 */
package com.garlano.livestreambuyer.ui.liststream.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlano.livestreambuyer.ui.base.LiveStreamEntityViewHolder
import unnamed.LayoutIds
import unnamed.LiveStream

class CoverFlowAdapter : BaseQuickAdapter<LiveStream, LiveStreamEntityViewHolder>(LayoutIds.b_item_view_coverflow) {
    override fun convert(helper: LiveStreamEntityViewHolder, ci: LiveStream?) {
        helper.bindItem(ci)
    }
}
