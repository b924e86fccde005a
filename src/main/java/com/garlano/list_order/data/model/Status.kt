/*
 * Mirrors a JSON status reply. Every field is nullable and defaults to null, so a key the reply
 * leaves out stays null.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("error_code")
    val errorCode: Long? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status_name")
    val statusName: String? = null,

    @SerializedName("status_code")
    val statusCode: Long? = null
)
