/*
 * Groups one shop's cart entries with its voucher state, holding the ShopInfo, the CartItem list,
 * and the applied, typed-in and suggested vouchers.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build the object through the no-arg constructor and
 * keep these defaults for missing keys.
 */
@Keep
data class ShopItem(
    @SerializedName("shop")
    var shop: ShopInfo? = null,
    @SerializedName("items")
    var cartItemsList: MutableList<CartItem>? = mutableListOf(),
    @SerializedName("voucher")
    var shopVoucher: Voucher? = null,
    @SerializedName("id")
    var shopId: Int? = 0,
    @SerializedName("input_voucher")
    var inputVoucher: VoucherData? = null,
    @SerializedName("suggest_message")
    var shopVoucherSuggestMessage: String? = null,
    @SerializedName("save_voucher")
    var canSaveVoucher: Boolean? = false,
    @SerializedName("suggest_voucher")
    var shopVoucherSuggestion: VoucherData? = null
)
