package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `GMapParam$$JsonObjectMapper` : JsonMapper<GMapParam>() {
	@Throws(IOException::class)
	override fun parse(jsonParser: oz3): GMapParam? {
		val response = GMapParam()
		// Advances to the first token when the parser has not started yet.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// Non-object input is skipped and yields null rather than an empty GMapParam.
		if (jsonParser.g() !== g04.START_OBJECT) {
			jsonParser.I()
			return null
		}
		while (jsonParser.H() !== g04.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()
			parseField(response, fieldName, jsonParser)
			jsonParser.I()
		}
	return response
	}

	@Throws(IOException::class)
	override fun parseField(response: GMapParam, fieldName: String, jsonParser: oz3) {
		// Key must match the annotation's "full_addess" spelling or the field stays null.
		if ("full_addess" == fieldName) {
			response.fullAddress = jsonParser.B(null)
		}
}

  @Throws(IOException::class)
  override fun serialize(response: GMapParam, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
	if (writeStartAndEnd) {
		jsonGenerator.x()
	}
		// A null address is left out of the output entirely.
		if (response.fullAddress != null) {
			jsonGenerator.z("full_addess", response.fullAddress)
		}
	if (writeStartAndEnd) {
		jsonGenerator.g()
	}
  }
}
