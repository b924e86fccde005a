/*
 * Holds the reply to saving a voucher, with data and metaData kept as raw strings.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResultSaveVoucher(
    @SerializedName("data")
    var data: String? = null,

    @SerializedName("metaData")
    var metaData: String? = null
)
