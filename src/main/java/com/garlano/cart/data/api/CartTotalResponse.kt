/*
 * Cart total reply: inherited code and message plus a nullable CartTotalInput payload.
 */
package com.garlano.cart.data.api

import androidx.annotation.Keep
import unnamed.CartTotalInput
import com.google.gson.annotations.SerializedName

@Keep
class CartTotalResponse: BaseResponse() {
    @SerializedName("data")
    var data: CartTotalInput? = null
}
