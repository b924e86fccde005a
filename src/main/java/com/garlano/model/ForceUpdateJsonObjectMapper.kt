/*
 * Converts ForceUpdate to and from JSON through a streaming Jackson parser and generator. parse
 * walks the tokens of one object and hands each field to parseField, which fills an instance that
 * starts with the constructor defaults; serialize writes only the properties that are not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ForceUpdate$$JsonObjectMapper` : JsonMapper<ForceUpdate>() {
	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): ForceUpdate? {
		val response = ForceUpdate()
		// When parsing starts at the top of a stream no token is current yet, so one is read to
		// reach the opening brace.
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// Anything other than an object, such as a JSON null or an array, is skipped whole and
		// yields null.
		if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// Each pass reads a field name, advances to its value and dispatches it; skipChildren then
		// steps over any object or array value that parseField left unread, so unknown keys with
		// nested values don't derail the loop.
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(response, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
	return response
	}

	@Throws(IOException::class)
	override fun parseField(response: ForceUpdate, fieldName: String, jsonParser: JsonParser) {
		if ("force" == fieldName) {
			// An explicit JSON null clears force, while a missing key leaves the default 0.
			response.force = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
		} else if ("message" == fieldName) {
			response.message = jsonParser.getValueAsString(null)
		}
}

  @Throws(IOException::class)
  override fun serialize(response: ForceUpdate, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
	// writeStartAndEnd lets a caller write these fields into an object it has already opened.
	if (writeStartAndEnd) {
		jsonGenerator.writeStartObject()
	}
		if (response.force != null) {
			jsonGenerator.writeNumberField("force", response.force!!.toInt())
		}
		if (response.message != null) {
			jsonGenerator.writeStringField("message", response.message)
		}
	if (writeStartAndEnd) {
		jsonGenerator.writeEndObject()
	}
  }
}
