/*
 * Maps SuggestSearch to and from a JSON object with the string keys deeplink, icon and name. parse
 * needs the parser to sit on, or just before, an object start; it loops over the fields and passes
 * each value to parseField, which assigns only the three known keys. serialize leaves out null
 * properties, so a null name that is written and then parsed comes back as the empty-string
 * constructor default.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SuggestSearch$$JsonObjectMapper` : JsonMapper<SuggestSearch>() {
	override fun parse(jsonParser: JsonParser): SuggestSearch? {
		val instance = SuggestSearch()
		// Only a parser with no current token is advanced; one already on the object start is used
		// in place.
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// A non-object value such as a string or JSON null is skipped so the parser stays aligned
		// for any outer mapper, and the result is null.
		if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			// Steps onto the value; the following skipChildren() skips any value parseField did not consume,
			// which covers unknown keys.
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: SuggestSearch, fieldName: String, jsonParser: JsonParser) : Unit {
		if ("deeplink" == fieldName) {
			// Non-string scalars come back as their text, while JSON null or a nested structure
			// gives null.
			instance.deeplink = jsonParser.getValueAsString(null)
		} else if ("icon" == fieldName) {
			instance.icon = jsonParser.getValueAsString(null)
		} else if ("name" == fieldName) {
			instance.name = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: SuggestSearch, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) : Unit {
		// When false, the fields go into an object the caller has already started.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.deeplink != null) {
			jsonGenerator.writeStringField("deeplink", `object`.deeplink)
		}
		if (`object`.icon != null) {
			jsonGenerator.writeStringField("icon", `object`.icon)
		}
		if (`object`.name != null) {
			jsonGenerator.writeStringField("name", `object`.name)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
