/*
 * Converts GoogleMapKeys to and from JSON with Jackson's streaming API. parse confirms the current
 * token opens an object, then feeds each field to parseField, which sets the matching key;
 * serialize writes the Android key before the iOS key and leaves out any that is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `GoogleMapKeys$$JsonObjectMapper` : JsonMapper<GoogleMapKeys>() {
	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): GoogleMapKeys? {
		// Starting from the default instance means a key absent from the JSON stays an empty
		// string, while a JSON null sets it to null.
		val response = GoogleMapKeys()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
			// Non-object input yields null; skipChildren moves past an array value so it is
			// consumed whole.
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(response, fieldName, jsonParser)
			// Consumes any object or array value parseField did not read, so the next token is a
			// field name or the closing brace.
			jsonParser.skipChildren()
		}
	return response
	}

	@Throws(IOException::class)
	override fun parseField(response: GoogleMapKeys, fieldName: String, jsonParser: JsonParser) {
		if ("google_map_key_android" == fieldName) {
			response.keyAndroid = jsonParser.getValueAsString(null)
		} else if ("google_map_key_ios" == fieldName) {
			response.keysIos = jsonParser.getValueAsString(null)
		}
}

  @Throws(IOException::class)
  override fun serialize(response: GoogleMapKeys, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
	if (writeStartAndEnd) {
		jsonGenerator.writeStartObject()
	}
		if (response.keyAndroid != null) {
			jsonGenerator.writeStringField("google_map_key_android", response.keyAndroid)
		}
		if (response.keysIos != null) {
			jsonGenerator.writeStringField("google_map_key_ios", response.keysIos)
		}
	if (writeStartAndEnd) {
		jsonGenerator.writeEndObject()
	}
  }
}
