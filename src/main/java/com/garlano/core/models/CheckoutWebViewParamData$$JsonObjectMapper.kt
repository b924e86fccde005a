/*
 * Maps CheckoutWebViewParamData to and from JSON. It reads error_code, message and is_success into
 * nullable fields and writes back only the fields that are not null. Unknown names pass through
 * parseField with no effect, and parse skips their values.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckoutWebViewParamData$$JsonObjectMapper` : JsonMapper<CheckoutWebViewParamData>() {

	override fun parse(jsonParser: JsonParser): CheckoutWebViewParamData? {
		val `instance` = CheckoutWebViewParamData()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(`instance`, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return `instance`
	}


	override fun parseField(`object`: CheckoutWebViewParamData, fieldName: String, jsonParser: JsonParser) {
		when {
			"error_code"==(fieldName) -> {
			// An explicit JSON null sets null instead of getValueAsInt's default of 0. Other
			// values are coerced: "7" gives 7, and a string that is not a number gives 0.
			`object`.errorCode = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			}
			"message"==(fieldName) -> {
			`object`.message = jsonParser.getValueAsString(null)
			}
			"is_success"==(fieldName) -> {
			// Null is handled the same way as error_code. getValueAsBoolean gives true for a true
			// token, for the string "true" and for 1, and false for 0.
			`object`.success = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
			}
		}
	}

	override fun serialize(`object`: CheckoutWebViewParamData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.errorCode != null) {
			// Null fields are left out, so a JSON null read into error_code is later omitted, not
			// written as null.
			jsonGenerator.writeNumberField("error_code", `object`.errorCode!!)
		}
		if (`object`.message != null) {
			jsonGenerator.writeStringField("message", `object`.message)
		}
		if (`object`.success != null) {
			jsonGenerator.writeBooleanField("is_success", `object`.success!!)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
