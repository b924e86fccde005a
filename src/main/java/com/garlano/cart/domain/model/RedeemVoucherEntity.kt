/*
 * Groups voucher data, one voucher, shop items, a Long order total and a flash-sale flag that
 * defaults to false rather than null.
 */
package com.garlano.cart.domain.model

import com.garlano.cart.data.model.ShopItem
import com.garlano.cart.data.model.Voucher
import com.garlano.cart.data.model.VoucherData

data class RedeemVoucherEntity(
    var inputSendoVouchers: List<VoucherData>? = null,
    var sendoVoucher: Voucher? = null,
    var shopItems: List<ShopItem>? = null,
    var totalOrder: Long? = null,
    var hasFlashSaleDeal: Boolean? = false
)
