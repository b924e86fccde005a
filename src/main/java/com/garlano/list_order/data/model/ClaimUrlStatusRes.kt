/*
 * Gson status block for ClaimUrlRes, where statusCode is the only public field and the error code,
 * message and status name are private.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ClaimUrlStatusRes(
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("error_code")
    private val errorCode: Int? = null,
    @SerializedName("message")
    private val message: String? = null,
    @SerializedName("status_name")
    private val statusName: String? = null
)
