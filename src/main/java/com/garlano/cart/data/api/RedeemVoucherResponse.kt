/*
 * Voucher redemption reply: inherited code and message plus RedeemVoucherData, null when absent.
 */
package com.garlano.cart.data.api

import androidx.annotation.Keep
import com.garlano.cart.data.model.RedeemVoucherData
import com.google.gson.annotations.SerializedName

@Keep
class RedeemVoucherResponse: BaseResponse() {
    @SerializedName("data")
    var data: RedeemVoucherData? = null
}
