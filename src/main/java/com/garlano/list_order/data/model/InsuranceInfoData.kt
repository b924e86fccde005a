/*
 * Gson insurance part of DataOrderDetail1 holding a nullable list of InsuranceGeneralInfo.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class InsuranceInfoData {
    @SerializedName("insurance_general_info")
    val insuranceGeneralInfo: List<InsuranceGeneralInfo>? = null
}
