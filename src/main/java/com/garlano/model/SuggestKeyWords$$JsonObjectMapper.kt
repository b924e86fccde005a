/*
 * Reads and writes SuggestKeyWords as a flat JSON object with three string keys. parse walks the
 * object's fields in order and hands each value to parseField, which sets one property per
 * recognized key and ignores the rest. serialize writes only the non-null properties, so a null
 * field is left out of the output instead of being written as a JSON null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SuggestKeyWords$$JsonObjectMapper` : JsonMapper<SuggestKeyWords>() {
	override fun parse(jsonParser: JsonParser): SuggestKeyWords? {
		val instance = SuggestKeyWords()
		// A fresh parser has no current token yet, so it is advanced once. A parser already
		// positioned on the object, as in a nested call, is left where it is.
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// Any value other than an object start, including JSON null, is skipped in full and gives
		// null instead of an empty instance.
		if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			// Moves from the field name onto its value before parseField reads it; skipChildren() then skips
			// whatever parseField left, so unknown keys are passed over.
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: SuggestKeyWords, fieldName: String, jsonParser: JsonParser) : Unit {
		if ("type" == fieldName) {
			// getValueAsString(null) returns null for JSON null or a nested structure, which
			// replaces the empty-string default from the constructor.
			instance.type = jsonParser.getValueAsString(null)
		} else if ("value" == fieldName) {
			instance.value = jsonParser.getValueAsString(null)
		} else if ("where" == fieldName) {
			instance.where = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: SuggestKeyWords, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) : Unit {
		// Passing false lets a caller write these fields into an object it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.type != null) {
			jsonGenerator.writeStringField("type", `object`.type)
		}
		if (`object`.value != null) {
			jsonGenerator.writeStringField("value", `object`.value)
		}
		if (`object`.where != null) {
			jsonGenerator.writeStringField("where", `object`.where)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
