package com.garlano.user.model

import androidx.annotation.Keep
import unnamed.u68
import unnamed.vh7

/**
 * The result holder starts non-null, so reading it never needs a null check even when the key is
 * missing.
 */
@Keep
class VoucherResponse {
    @u68("result")
    var result: vh7 = vh7()
}
