/*
 * Gson wrapper pairing a Status and a Data payload, both left null when their keys are absent.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

data class ListInsuranceRes(

	@field:SerializedName("status")
	val status: Status? = null,

	@field:SerializedName("data")
	val data: Data? = null
)
