/*
 * Holds six nullable string properties bound by LoganSquare annotations to snake_case JSON keys.
 * Each defaults to EMPTY_VALUE, so a MetaData() built without arguments, as the parser builds it,
 * has "" rather than null in every property.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class MetaData(

	/**
	 * @json token
	 */
	@JsonField(name = ["token"])
	var token: String? = EMPTY_VALUE,

	/**
	 * @json login_hash
	 */
	@JsonField(name = ["login_hash"])
	var loginHash: String? = EMPTY_VALUE,

	/**
	 * @json receive_otp
	 */
	@JsonField(name = ["receive_otp"])
	var receiveOtp: String? = EMPTY_VALUE,

	/**
	 * @json send_to
	 */
	@JsonField(name = ["send_to"])
	var sendTo: String? = EMPTY_VALUE,

	/**
	 * @json send_type
	 */
	@JsonField(name = ["send_type"])
	var sendType: String? = EMPTY_VALUE,

	/**
	 * @json username
	 */
	@JsonField(name = ["username"])
	var userName: String? = EMPTY_VALUE
) {
	companion object {
		private const val EMPTY_VALUE = ""
	}
}
