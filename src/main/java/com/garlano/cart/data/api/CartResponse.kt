/*
 * Cart reply: inherited code and message plus cart data, null when absent.
 */
package com.garlano.cart.data.api

import androidx.annotation.Keep
import com.garlano.cart.data.model.CartData
import com.google.gson.annotations.SerializedName

@Keep
class CartResponse : BaseResponse() {
    @SerializedName("data")
    var data: CartData? = null
}
