package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `SuggestKeyWords$$JsonObjectMapper` : JsonMapper<SuggestKeyWords>() {
	override fun parse(jsonParser: JsonParser): SuggestKeyWords? {
		val instance = SuggestKeyWords()
		// With no current token the parser is advanced once so parsing can begin from a fresh
		// stream.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// Anything other than an object is skipped whole and yields null, not an empty instance.
		if (jsonParser.g() !== JsonToken.START_OBJECT) {
			jsonParser.I()
			return null
		}
		while (jsonParser.H() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.f()
			// Moves from the field name onto its value before parseField reads it; I() then skips
			// whatever parseField left, so unknown keys are passed over.
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	override fun parseField(instance: SuggestKeyWords, fieldName: String, jsonParser: JsonParser) : Unit {
		if ("type" == fieldName) {
			instance.type = jsonParser.B(null)
		} else if ("value" == fieldName) {
			instance.value = jsonParser.B(null)
		} else if ("where" == fieldName) {
			instance.where = jsonParser.B(null)
		}
	}

	override fun serialize(`object`: SuggestKeyWords, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) : Unit {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		// Null fields are left out of the output entirely rather than written as JSON null.
		if (`object`.type != null) {
			jsonGenerator.z("type", `object`.type)
		}
		if (`object`.value != null) {
			jsonGenerator.z("value", `object`.value)
		}
		if (`object`.where != null) {
			jsonGenerator.z("where", `object`.where)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}
