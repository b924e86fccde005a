/*
 * Voucher save reply; like the favorite products reply it has nullable result and status objects,
 * not BaseResponse's code and message.
 */
package com.garlano.cart.data.api

import androidx.annotation.Keep
import com.garlano.cart.data.model.ResultSaveVoucher
import com.garlano.cart.data.model.Status
import com.google.gson.annotations.SerializedName

@Keep
data class SaveVoucherResponse (
    @SerializedName("result")
    var result: ResultSaveVoucher? = null,
    @SerializedName("status")
    var status : Status? = null
)
