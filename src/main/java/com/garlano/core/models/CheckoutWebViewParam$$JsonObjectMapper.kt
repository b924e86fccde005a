/*
 * Maps CheckoutWebViewParam to and from JSON. function_name is read and written as a string. data
 * is passed to the CheckoutWebViewParamData mapper as a nested object. There is no parent mapper,
 * so parseField ignores unknown names and the loop in parse skips their values.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckoutWebViewParam$$JsonObjectMapper` : JsonMapper<CheckoutWebViewParam>() {

	/**
	 * Returns null for input that is not an object. A field missing from the JSON keeps its
	 * constructor default, so data stays a default CheckoutWebViewParamData unless the key is
	 * present.
	 */
	override fun parse(jsonParser: JsonParser): CheckoutWebViewParam? {
		val `instance` = CheckoutWebViewParam()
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


	override fun parseField(`object`: CheckoutWebViewParam, fieldName: String, jsonParser: JsonParser) {
		when {
			"data"==(fieldName) -> {
				// The nested mapper returns null when the value is not an object; for example,
				// "data": null replaces the default instance with null.
				`object`.data = COM_SENDO_CORE_MODELS_CHECKOUTWEBVIEWPARAMDATA__JSONOBJECTMAPPER.parse(jsonParser)
			}
			"function_name"==(fieldName) -> {
				`object`.functionName = jsonParser.getValueAsString(null)
			}
		}
	}

	override fun serialize(`object`: CheckoutWebViewParam, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.data != null) {
			jsonGenerator.writeFieldName("data")
			// Passing true makes the nested mapper open and close its own object after the field
			// name.
			COM_SENDO_CORE_MODELS_CHECKOUTWEBVIEWPARAMDATA__JSONOBJECTMAPPER.serialize(`object`.data, jsonGenerator, true)
		}
		if (`object`.functionName != null) {
			jsonGenerator.writeStringField("function_name", `object`.functionName)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

	private companion object {
		private val COM_SENDO_CORE_MODELS_CHECKOUTWEBVIEWPARAMDATA__JSONOBJECTMAPPER: JsonMapper<CheckoutWebViewParamData> = LoganSquare.mapperFor(CheckoutWebViewParamData::class.java)
	}
}
