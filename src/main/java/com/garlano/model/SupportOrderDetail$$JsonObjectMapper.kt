/*
 * Reads and writes one SupportOrderDetail as a JSON object with the string keys content and
 * keyword. Each parse call handles exactly one object, so an array of details is read by calling
 * parse once per element, as SupportOrder's mapper does. The JSON key is the lowercase keyword
 * while the property is keyWord, so parseField and serialize must keep using the same literal.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SupportOrderDetail$$JsonObjectMapper` : JsonMapper<SupportOrderDetail>() {
	override fun parse(jsonParser: JsonParser): SupportOrderDetail? {
		val instance = SupportOrderDetail()
		// Called for an array element, the parser already sits on START_OBJECT, so this advance
		// happens only for a fresh top-level parse.
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// A non-object element is skipped in full and gives null.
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

	override fun parseField(instance: SupportOrderDetail, fieldName: String, jsonParser: JsonParser) : Unit {
		if ("content" == fieldName) {
			instance.content = jsonParser.getValueAsString(null)
		} else if ("keyword" == fieldName) {
			// The key keyword fills the property keyWord. getValueAsString(null) gives null for
			// JSON null or a nested value.
			instance.keyWord = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: SupportOrderDetail, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) : Unit {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.content != null) {
			jsonGenerator.writeStringField("content", `object`.content)
		}
		// Null properties are omitted, so after a round trip they come back as the empty-string
		// default instead of null.
		if (`object`.keyWord != null) {
			jsonGenerator.writeStringField("keyword", `object`.keyWord)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
