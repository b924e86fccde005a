/*
 * Converts ResCartTotal to and from JSON, where the cart total sits under "data" and the numeric
 * error under "err_code". parse walks a top-level object field by field through parseField,
 * handing "data" to the CartTotal mapper and reading the other two as scalars; serialize writes
 * back only the non-null properties under those same names.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ResCartTotal$$JsonObjectMapper` : JsonMapper<ResCartTotal>() {
	companion object {
		private val CART_TOTAL_OBJECT_MAPPER = LoganSquare.mapperFor(CartTotal::class.java)
	}

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): ResCartTotal? {
		val instance = ResCartTotal()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName: String? = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ResCartTotal, fieldName: String?, jsonParser: JsonParser) {
		if ("data" == fieldName) {
			instance.cartTotal = CART_TOTAL_OBJECT_MAPPER.parse(jsonParser)
		} else if ("err_code" == fieldName) {
			// A JSON null stays null instead of 0; other values go through getValueAsInt, which
			// reads "7" as 7 and gives 0 for text that is not a number.
			instance.error_code = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
		} else if ("message" == fieldName) {
			instance.message = jsonParser.getValueAsString(null)
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: ResCartTotal, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.cartTotal != null) {
			jsonGenerator.writeFieldName("data")
			CART_TOTAL_OBJECT_MAPPER.serialize(`object`.cartTotal, jsonGenerator, true)
		}
		if (`object`.error_code != null) {
			// A missing err_code keeps the default 0 and is written back as 0, while an explicit
			// null is left out.
			jsonGenerator.writeNumberField("err_code", `object`.error_code!!)
		}
		if (`object`.message != null) {
			jsonGenerator.writeStringField("message", `object`.message)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
