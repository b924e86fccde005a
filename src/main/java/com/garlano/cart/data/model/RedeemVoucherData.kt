/*
 * Holds the parsed reply to a voucher redemption: the input vouchers, the applied voucher,
 * per-shop items, an order total and a flash-sale flag, each mapped from its JSON key by Gson.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RedeemVoucherData(
    @SerializedName("input_sendo_vouchers")
    var inputSendoVouchers: List<VoucherData>? = null,

    @SerializedName("sendo_voucher")
    var sendoVoucher: Voucher? = null,

    @SerializedName("shop_items")
    var shopItems: List<ShopItem>? = null,

    @SerializedName("total_order")
    var totalOrder: Long? = null,

    @SerializedName("has_flash_sale_deal")
    var hasFlashSaleDeal: Boolean? = false
)
