/*
 * Gson data part of FisDetailResponse holding the transaction id, status and label, and insurance,
 * product and contact parts, each starting empty and staying so when its key is missing.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class FisData {
    @SerializedName("tx_id")
    val txId: String = ""
    @SerializedName("tx_status")
    val txStatus: String = ""
    @SerializedName("tx_status_label")
    val txStatusLabel: String = ""
    @SerializedName("insurance_info")
    val insuranceInfo: InsuranceInfo = InsuranceInfo()
    @SerializedName("product_info")
    val productInfo: FisProductInfo = FisProductInfo()
    @SerializedName("contact_info")
    val contactInfo: FisContactInfo = FisContactInfo()
}
