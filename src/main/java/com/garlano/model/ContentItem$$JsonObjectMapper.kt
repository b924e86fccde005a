/*
 * Maps ContentItem's text property to and from the "text" JSON key, using the shared parse loop
 * that returns null for any non-object value.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ContentItem$$JsonObjectMapper` : JsonMapper<ContentItem>() {
	override fun parse(jsonParser: JsonParser): ContentItem? {
		val instance = ContentItem()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: ContentItem, fieldName: String, jsonParser: JsonParser) {
		if ("text" == fieldName) {
			// JSON null, or an object or array value, stores null; the default empty string stays
			// only when the key is absent.
			instance.text = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(
		instance: ContentItem,
		jsonGenerator: JsonGenerator,
		includeStartAndEndObject: Boolean
	) {
		if (includeStartAndEndObject) {
			jsonGenerator.writeStartObject()
		}
		// A null text omits the key on output.
		if (instance.text != null) {
			jsonGenerator.writeStringField("text", instance.text)
		}
		if (includeStartAndEndObject) {
			jsonGenerator.writeEndObject()
		}
	}
}
