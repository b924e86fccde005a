/*
 * Reads and writes GMapParam as JSON with streaming Jackson calls: parse checks for an object,
 * loops over its fields and passes each to parseField, and serialize emits the address only when
 * it is set.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `GMapParam$$JsonObjectMapper` : JsonMapper<GMapParam>() {
	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): GMapParam? {
		val response = GMapParam()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// A non-object value is skipped and gives null rather than an empty GMapParam.
		if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(response, fieldName, jsonParser)
			// Steps over nested values of keys that parseField ignores, keeping the loop
			// positioned on field names.
			jsonParser.skipChildren()
		}
	return response
	}

	@Throws(IOException::class)
	override fun parseField(response: GMapParam, fieldName: String, jsonParser: JsonParser) {
		// Only the exact key full_addess is read; a JSON null gives a null address because
		// getValueAsString falls back to its null default.
		if ("full_addess" == fieldName) {
			response.fullAddress = jsonParser.getValueAsString(null)
		}
}

  @Throws(IOException::class)
  override fun serialize(response: GMapParam, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
	if (writeStartAndEnd) {
		jsonGenerator.writeStartObject()
	}
		// Leaving out a null address means the output never holds a JSON null for this key.
		if (response.fullAddress != null) {
			jsonGenerator.writeStringField("full_addess", response.fullAddress)
		}
	if (writeStartAndEnd) {
		jsonGenerator.writeEndObject()
	}
  }
}
