/*
 * Gson insurance part of FisData with type, code, policy, status plus its label and colour,
 * duration, dates, amounts, contract URL and a claimable flag.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class InsuranceInfo {
    @SerializedName("insurance_type")
    val insuranceType: String = ""
    @SerializedName("insurance_type_label")
    val insuranceTypeLabel: String = ""
    @SerializedName("insurance_code")
    val insuranceCode: String = ""
    @SerializedName("policy_id")
    val policyId: String = ""
    @SerializedName("insurance_status")
    val insuranceStatus: String = ""
    @SerializedName("insurance_status_label")
    val insuranceStatusLabel: String = ""
    @SerializedName("insurance_status_label_color")
    val insuranceStatusLabelColor: String = ""
    @SerializedName("insurance_duration")
    val insuranceDuration: String = ""
    /**
     * Dates and amounts stay strings as sent, and nothing here parses them.
     */
    @SerializedName("start_date")
    val startDate: String = ""
    @SerializedName("end_date")
    val endDate: String = ""
    @SerializedName("compensation_amount")
    val compensationAmount: String = ""
    @SerializedName("insurance_fee_amount")
    val insuranceFeeAmount: String = ""
    @SerializedName("insurance_contract_url")
    val insuranceContractUrl: String = ""
    /**
     * This is the only nullable field, and it is false when the key is missing and null only when
     * the JSON sends null.
     */
    @SerializedName("is_claimable")
    val isClaimable: Boolean? = false
}
