/*
 * Fills the txtEmoji text of each b_emoji_item_view row with one emoji string from the list given
 * at construction.
 */
package com.garlano.livestreambuyer.ui.viewstream.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.IdResources
import unnamed.LayoutIds

internal class EmojiAdapter(dataList: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.b_emoji_item_view, dataList) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(IdResources.txtEmoji, item)
    }

}
