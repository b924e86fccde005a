/*
 * Turns a JSON object into a ProductTypeInfo and back using Jackson's streaming parser and
 * generator. parse moves the parser onto the object's start, hands each key to parseField, then
 * skips whatever value parseField left unread. serialize writes product_type only when it is set.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductTypeInfo$$JsonObjectMapper` : JsonMapper<ProductTypeInfo>() {

	override fun parse(jsonParser: JsonParser): ProductTypeInfo? {
		val instance = ProductTypeInfo()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// A non-object value, such as a top-level JSON null or an array, is skipped whole and
		// yields null instead of an instance.
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Skips an object or array that parseField ignored, so an unknown key holding nested
			// content does not derail the loop.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: ProductTypeInfo, fieldName: String, jsonParser: JsonParser) {
		if ("product_type" == fieldName) {
			instance.productType = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: ProductTypeInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.productType != null) {
			jsonGenerator.writeStringField("product_type", `object`.productType)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
