package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as u68
import unnamed.VoucherListResult as vh7

/**
 * The result holder starts non-null, so reading it never needs a null check even when the key is
 * missing.
 */
@Keep
class VoucherResponse {
    @u68("result")
    var result: vh7 = vh7()
}
