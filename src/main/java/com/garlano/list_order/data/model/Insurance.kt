package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson record of one insurance transaction with ids, status, text colour and total amount, where
 * insuranceType and qty are private and every field is null when its key is missing.
 */
class Insurance(
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("insurance_type")
    private val insuranceType: Long? = null,
    @SerializedName("insurance_code")
    val insuranceCode: String? = null,
    @SerializedName("policy_id")
    val policyId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("status_name")
    val statusName: String? = null,

    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("total_amount")
    val totalAmount: Long? = null,
    @SerializedName("qty")
    private val qty: Long? = null
)
