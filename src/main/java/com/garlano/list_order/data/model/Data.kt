/*
 * Gson data part holding the InsuranceResItem transactions, which is null when missing.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("transactions") val transactions: List<InsuranceResItem>? = null)
