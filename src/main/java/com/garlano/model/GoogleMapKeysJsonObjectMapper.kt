package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `GoogleMapKeys$$JsonObjectMapper` : JsonMapper<GoogleMapKeys>() {
	@Throws(IOException::class)
	override fun parse(jsonParser: oz3): GoogleMapKeys? {
		val response = GoogleMapKeys()
		// Advances onto the first token when parsing starts from an unpositioned parser.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// Returns null for any non-object input after skipping it.
		if (jsonParser.g() !== g04.START_OBJECT) {
			jsonParser.I()
			return null
		}
		while (jsonParser.H() !== g04.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()
			parseField(response, fieldName, jsonParser)
			// Skips nested content of an unrecognised field so the loop resumes at the next name.
			jsonParser.I()
		}
	return response
	}

	@Throws(IOException::class)
	override fun parseField(response: GoogleMapKeys, fieldName: String, jsonParser: oz3) {
		// Unknown keys fall through and keep their defaults of "".
		if ("google_map_key_android" == fieldName) {
			response.keyAndroid = jsonParser.B(null)
		} else if ("google_map_key_ios" == fieldName) {
			response.keysIos = jsonParser.B(null)
		}
}

  @Throws(IOException::class)
  override fun serialize(response: GoogleMapKeys, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
	if (writeStartAndEnd) {
		jsonGenerator.x()
	}
		// Null keys are omitted, so output order is Android then iOS regardless of declaration
		// order.
		if (response.keyAndroid != null) {
			jsonGenerator.z("google_map_key_android", response.keyAndroid)
		}
		if (response.keysIos != null) {
			jsonGenerator.z("google_map_key_ios", response.keysIos)
		}
	if (writeStartAndEnd) {
		jsonGenerator.g()
	}
  }
}
