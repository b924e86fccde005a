/*
 * Gson entry in InsuranceInfoData's list, where type, code and title are public, description is
 * private and all are nullable.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class InsuranceGeneralInfo(@SerializedName("insurance_type")
val insuranceType: Long? = null,
@SerializedName("insurance_code")
val insuranceCode: String? = null,
@SerializedName("title")
val title: String? = null,
@SerializedName("description") private val description: String? = null)
