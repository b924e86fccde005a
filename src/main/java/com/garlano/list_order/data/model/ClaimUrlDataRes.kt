/*
 * Gson data part holding the claim URL, which is null when the key is missing.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ClaimUrlDataRes(
    @SerializedName("claim_url")
    val claimUrl: String? = null
)
