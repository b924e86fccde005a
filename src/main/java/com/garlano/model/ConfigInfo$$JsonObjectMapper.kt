/*
 * Reads and writes ConfigInfo as JSON, mapping its configInfo property to the "environment" key
 * with the same parse loop as the other mappers here.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ConfigInfo$$JsonObjectMapper` : JsonMapper<ConfigInfo>() {
	override fun parse(jsonParser: JsonParser): ConfigInfo? {
		val instance = ConfigInfo()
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

	override fun parseField(instance: ConfigInfo, fieldName: String, jsonParser: JsonParser) {
		if ("environment" == fieldName) {
			// getValueAsString(null) yields null for a JSON null or an object or array value,
			// which the loop then skips; numbers and booleans come back as their text.
			instance.configInfo = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(
		instance: ConfigInfo, jsonGenerator: JsonGenerator, includeStartAndEndObject: Boolean
	) {
		if (includeStartAndEndObject) {
			jsonGenerator.writeStartObject()
		}
		// A null configInfo omits the key; the default empty string is written as
		// "environment":"".
		if (instance.configInfo != null) {
			jsonGenerator.writeStringField("environment", instance.configInfo)
		}
		if (includeStartAndEndObject) {
			jsonGenerator.writeEndObject()
		}
	}
}
