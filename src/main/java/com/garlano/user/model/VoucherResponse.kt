/*
 * Wraps a VoucherListResult under the Gson key "result", starting from a fresh instance.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.VoucherListResult

@Keep
class VoucherResponse {
    @SerializedName("result")
    var result: VoucherListResult = VoucherListResult()
}
