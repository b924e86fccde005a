/*
 * Holds the integer code from a cancel-order reply, 0 by default.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class StatusCancelOrder {
    @SerializedName("code")
    val code: Int? = 0
}
