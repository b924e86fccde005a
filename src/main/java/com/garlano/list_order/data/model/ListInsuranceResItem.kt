/*
 * Gson model for one insurance record. All of its fields default to null, and two computed getters
 * turn the raw strings into values the display layer can use directly.
 */
package com.garlano.list_order.data.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class ListInsuranceResItem(

    @field:SerializedName("insurance_type")
    val insuranceType: String? = null,

    @field:SerializedName("insurance_type_label")
    val insuranceTypeLabel: String? = null,

    @field:SerializedName("insurance_code")
    val insuranceCode: String? = null,

    @field:SerializedName("insurance_status")
    val insuranceStatus: String? = null,

    @field:SerializedName("insurance_status_label")
    val insuranceStatusLabel: String? = null,

    @field:SerializedName("insurance_status_label_color")
    val insuranceStatusLabelColor: String? = null,

    @field:SerializedName("start_date")
    val startDate: String? = null,

    @field:SerializedName("policy_id")
    val policyId: String? = null,

    @field:SerializedName("end_date")
    val endDate: String? = null
) {
    /**
     * Recomputed on each read. A null or empty color falls back to "#000000", which gives
     * 0xFF000000. A malformed string makes Color.parseColor throw IllegalArgumentException.
     */
    val statusLabelColorValue: Int get() = Color.parseColor(if(insuranceStatusLabelColor.isNullOrEmpty()) "#000000" else insuranceStatusLabelColor)
    /**
     * Empty unless both ends are present and non-empty; a start of "A" and an end of "B" give "A -
     * B".
     */
    val dateRange: String get() {
        return if(startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) "" else "$startDate - $endDate"
    }
}
