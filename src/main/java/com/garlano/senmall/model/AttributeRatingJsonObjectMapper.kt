/*
 * LoganSquare mapper that streams one JSON object into an AttributeRating and writes one back out.
 * parse walks the object's keys and hands each value to parseField, while serialize writes only
 * the fields that are not null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AttributeRating$$JsonObjectMapper` : JsonMapper<AttributeRating>() {
	override fun parse(jsonParser: JsonParser): AttributeRating? {
		val instance = AttributeRating()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		// Anything other than an object, such as a JSON null or an array, is skipped and yields
		// null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName: String = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Skips a nested object or array value that parseField left unread, so an unknown
			// nested key does not derail the loop.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: AttributeRating?, fieldName: String?, jsonParser: JsonParser) {
		if ("background" == fieldName) {
			instance!!.background = jsonParser.getValueAsString(null)
		} else if ("search_key" == fieldName) {
			instance!!.key = jsonParser.getValueAsString(null)
		} else if ("product_option_id" == fieldName) {
			// A JSON null becomes null; a string or other non-number value makes getIntValue
			// throw.
			instance!!.productOptionId =
				if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
		} else if ("value" == fieldName) {
			instance!!.value = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(
		`object`: AttributeRating?,
		jsonGenerator: JsonGenerator,
		writeStartAndEnd: Boolean,
	) {
		// Passing false lets a caller write these fields into an object it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`!!.background != null) {
			jsonGenerator.writeStringField("background", `object`.background)
		}
		if (`object`.key != null) {
			jsonGenerator.writeStringField("search_key", `object`.key)
		}
		if (`object`.productOptionId != null) {
			jsonGenerator.writeNumberField("product_option_id",
				`object`.productOptionId!!)
		}
		if (`object`.value != null) {
			jsonGenerator.writeStringField("value", `object`.value)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
