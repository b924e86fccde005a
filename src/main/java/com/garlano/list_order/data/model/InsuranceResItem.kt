/*
 * Gson transaction entry in Data's list, a data class whose equality and copy cover all four
 * fields, including the private txStatus.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

data class InsuranceResItem(
    @SerializedName("tx_id")
    val txID: String? = null,
    @SerializedName("tx_status")
    private val txStatus: String? = null,
    @SerializedName("insurance_info")
    val insuranceInfo: ListInsuranceResItem? = null,
    @SerializedName("product_info")
    val productInfo: ProductInfo? = null
)
