/*
 * Gson envelope with a public status part and a private data part, both null by default.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ActiveFisRes(@SerializedName("status") val status: ActiveFisStatusRes? = null,
@SerializedName("data") private val data: ActiveFisDataRes? = null)
