/*
 * Multi-type adapter for StreamItem rows, created with no data, that chooses how to bind each row
 * from its itemType.
 */
package com.garlano.livestreambuyer.ui.liststream.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.garlano.livestreambuyer.ui.base.LiveStreamEntityViewHolder
import com.garlano.livestreambuyer.ui.base.MyAppViewHolder
import unnamed.StreamItem

class WillBeLiveStreamAdapter protected constructor() : BaseMultiItemQuickAdapter<StreamItem, MyAppViewHolder>(null) {

    override fun convert(helper: MyAppViewHolder, item: StreamItem?) {

        // Type 1001 binds through the MyAppViewHolder itself. Type 1002 binds only if the holder
        // is a LiveStreamEntityViewHolder. Any other type, or a null item, binds nothing.
        when (item?.itemType) {
            1001 -> {
                helper.bind(item.data)
            }
            1002 -> {
                if (helper is LiveStreamEntityViewHolder) {
                    helper.bind(item.data)
                }
            }
        }
    }


}
