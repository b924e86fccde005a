/*
 * Binds stream action items. The view model supplies a title pair and an icon resource for each
 * item. The text is the pair's second value followed by the item message, and the avatar is the
 * drawable for the returned resource.
 */
package com.garlano.livestreambuyer.ui.viewstream.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garlano.livestreambuyer.data.entity.response.ActionRes
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.LiveStreamViewModel
import unnamed.getContextDrawable

class ViewStreamActionAdapter(
  data: MutableList<ActionRes.Data.Item>?,
  private val viewModel: LiveStreamViewModel?
) : BaseQuickAdapter<ActionRes.Data.Item, BaseViewHolder>(LayoutIds.item_chat_live_stream_action, data) {
  override fun convert(helper: BaseViewHolder, item: ActionRes.Data.Item?) {
    // The text is set only when the view model exists and returns a pair. For example, a second
    // value T and message M give "T M". An empty second value gives just "M".
    viewModel?.getActionAdapterTitle(item)?.let {
      val txtMsg = helper.getView<TextView>(IdResources.tvMessage)
      val spanBuilder = SpannableStringBuilder()
      if (!it.second.isNullOrEmpty()) {
        spanBuilder.append(it.second).append(" ")
      }
      item?.message?.let { spanBuilder.append(it) }
      txtMsg.text = SpannedString(spanBuilder)
    }
    // When there is no view model or no icon resource, null is passed as the drawable.
    helper.setImageDrawable(
        IdResources.ivAvatarAction, viewModel?.getActionIconResForUser(item)?.let { mContext.getContextDrawable(it) }
    )
  }
}
