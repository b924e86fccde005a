/*
 * Gson envelope of a ClaimUrlStatusRes status and ClaimUrlDataRes data, both public and nullable.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ClaimUrlRes(@SerializedName("status") val status: ClaimUrlStatusRes? = null,
@SerializedName("data") val data: ClaimUrlDataRes? = null)
