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
     * Builds a shop voucher from the item and the message's shop, opens the voucher through the
     * account flow, and on return clicks the holder's voucher button.
     */
    override fun onClick(v: View?) {
        val baseVoucher = BaseVoucher().apply {
            voucherType = "shop"
            // A start time of zero falls back to one week before the end time
            val fallbackStart = Date((item.voucher?.expireTimeLong ?: 0L) - 7 * 24 * 60 * 60 * 1000)
            // Times are kept in milliseconds and stored here in seconds. A null start time is not
            // replaced by the fallback and becomes 0.
            startAt = ((if (item.voucher?.startAt == 0L) fallbackStart.time else item.voucher?.startAt) ?: 0L) / 1000
            endAt = (item.voucher?.expireTimeLong ?: 0L) / 1000
            isSavedWallet = false
            voucherValue = item.voucher?.voucherValInt?.toLong()
            minOrderAmount = item.voucher?.requirePriceLong
            // A missing shop id becomes 0.
            storeId = (message.shopId ?: 0).toLong()
            storeName = message.partnerFullName
            storeLogo = message.partnerAvatar
        }
        val bundle = Bundle().apply {
            putParcelable("VOUCHER", baseVoucher)
            putBoolean("IS_BACK_AFTER_ACTION", true)
            putString("ACTION_BUTTON_TEXT", "Mua ngay")
        }
        adapter.repository?.goToAccountWithCallBack(
            voucherHolder.chatDetailVoucherBinding.rootView.context,
            bundle
        ) {
            voucherHolder.chatDetailVoucherBinding.tvVoucherButton.performClick()
        }
    }
}
