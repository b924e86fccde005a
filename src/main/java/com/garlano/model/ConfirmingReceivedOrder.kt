/*
 * Carries the data, message, retry flag and status read from a JSON reply, keeping the non-null
 * defaults when a key is absent.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ConfirmingReceivedOrder(
	@JsonField(name = ["data"])
	var data: String? = "",
	@JsonField(name = ["isretry"])
	var retry: Boolean? = false,
	@JsonField(name = ["message"])
	var message: String? = "",
	@JsonField(name = ["status"])
	var status: Int? = 0
)
