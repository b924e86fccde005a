/*
 * Gson status block of an ActiveFisRes, where only statusCode and message are readable outside and
 * all four fields stay null when absent.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ActiveFisStatusRes(
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("error_code")
    private val errorCode: Long? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status_name")
    private val statusName: String? = null
)
