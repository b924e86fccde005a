/*
 * Maps Survey to and from a JSON object with two integer keys, product_detail_off_android and
 * search_off_android. parse walks the fields, and parseField reads each known key as an int while
 * keeping JSON null as a null property. serialize writes only non-null values as numbers, so a
 * null property drops out of the output and comes back as the constructor default of 1 when parsed
 * again.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Survey$$JsonObjectMapper` : JsonMapper<Survey>() {
	override fun parse(jsonParser: JsonParser): Survey? {
		val instance = Survey()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: Survey, fieldName: String, jsonParser: JsonParser) : Unit {
		val isProductDetailOff = "product_detail_off_android" == fieldName
		if (isProductDetailOff) {
			// Only VALUE_NULL maps to null. Any other value goes through getValueAsInt, which
			// parses numeric text ("3" gives 3) and gives 0 for values it cannot read as a number.
			instance.surveyProductDetailOff = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
		} else if ("search_off_android" == fieldName) {
			instance.surveySearchOff = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
		}
	}

	override fun serialize(`object`: Survey, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) : Unit {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.surveyProductDetailOff != null) {
			// The null check above makes !! hold here, and the value is written as a JSON number,
			// not a string.
			jsonGenerator.writeNumberField("product_detail_off_android", `object`.surveyProductDetailOff!!)
		}
		if (`object`.surveySearchOff != null) {
			jsonGenerator.writeNumberField("search_off_android", `object`.surveySearchOff!!)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
