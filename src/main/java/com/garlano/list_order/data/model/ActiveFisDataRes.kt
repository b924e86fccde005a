/*
 * Gson response body holding a transaction id and status, both private and nullable.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ActiveFisDataRes(
    @SerializedName("transaction_id")
    private val transactionId: String? = null,
    @SerializedName("status")
    private val status: String? = null
)
