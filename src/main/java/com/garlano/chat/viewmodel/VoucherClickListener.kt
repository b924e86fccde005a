package com.garlano.chat.viewmodel

import android.os.Bundle
import android.view.View
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.core.models.BaseVoucher
import java.util.Date

class VoucherClickListener(
    private val item: ChatMessageObjectItem,
    private val adapter: ChatDetailAdapter,
    private val voucherHolder: ChatDetailAdapter.VoucherViewHolder,
    private val item1: ChatMessageObjectItem,
    position: Int,
    private val message: ChatMessage
) : View.OnClickListener {
    /**
     * Builds a shop voucher from the item and the message's shop, opens the action screen, and on
     * return clicks the holder's action button.
     */
    override fun onClick(v: View?) {
        val baseVoucher = BaseVoucher().apply {
            voucherType = "shop"
            // A start time of zero falls back to one week before the end time
            val fallbackStart = Date((item.voucher?.endTime ?: 0L) - 7 * 24 * 60 * 60 * 1000)
            // Times are kept in milliseconds and stored here in seconds. A null start time is not
            // replaced by the fallback and becomes 0.
            startDate = ((if (item.voucher?.startTime == 0L) fallbackStart.time else item.voucher?.startTime) ?: 0L) / 1000
            endDate = (item.voucher?.endTime ?: 0L) / 1000
            isSaved = false
            discountValue = item.voucher?.discountValue?.toLong()
            minOrderValue = item.voucher?.minOrderValue
            // A missing shop id becomes 0.
            shopId = (message.shopId ?: 0).toLong()
            shopName = message.shopName
            shopAvatar = message.shopAvatar
        }
        val bundle = Bundle().apply {
            putParcelable("VOUCHER", baseVoucher)
            putBoolean("IS_BACK_AFTER_ACTION", true)
            putString("ACTION_BUTTON_TEXT", "Mua ngay")
        }
        adapter.repository?.openAction(
            voucherHolder.chatDetailVoucherBinding.rootView.context,
            bundle
        ) {
            voucherHolder.chatDetailVoucherBinding.actionButton.performClick()
        }
    }
}
