package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `SuggestSearch$$JsonObjectMapper` : JsonMapper<SuggestSearch>() {
	override fun parse(jsonParser: JsonParser): SuggestSearch? {
		val instance = SuggestSearch()
		// With no current token the parser is advanced once so parsing can begin from a fresh
		// stream.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// A non-object value is skipped and gives null instead of an instance with default empty
		// strings.
		if (jsonParser.g() !== JsonToken.START_OBJECT) {
			jsonParser.I()
			return null
		}
		while (jsonParser.H() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.f()
			// Steps onto the value; the following I() skips any value parseField did not consume,
			// which covers unknown keys.
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	override fun parseField(instance: SuggestSearch, fieldName: String, jsonParser: JsonParser) : Unit {
		if ("deeplink" == fieldName) {
			instance.deeplink = jsonParser.B(null)
		} else if ("icon" == fieldName) {
			instance.icon = jsonParser.B(null)
		} else if ("name" == fieldName) {
			instance.name = jsonParser.B(null)
		}
	}

	override fun serialize(`object`: SuggestSearch, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) : Unit {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		// Null fields are omitted from the output, so a parse of this output keeps the "" defaults
		// for them.
		if (`object`.deeplink != null) {
			jsonGenerator.z("deeplink", `object`.deeplink)
		}
		if (`object`.icon != null) {
			jsonGenerator.z("icon", `object`.icon)
		}
		if (`object`.name != null) {
			jsonGenerator.z("name", `object`.name)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}
