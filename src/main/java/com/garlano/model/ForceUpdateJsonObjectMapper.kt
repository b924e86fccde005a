package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ForceUpdate$$JsonObjectMapper` : JsonMapper<ForceUpdate>() {
	@Throws(IOException::class)
	override fun parse(jsonParser: oz3): ForceUpdate? {
		val response = ForceUpdate()
		// A fresh parser has no current token yet, so advance once to reach the first one.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// Anything other than an object, including JSON null, is skipped and parsed as null.
		if (jsonParser.g() !== g04.START_OBJECT) {
			jsonParser.I()
			return null
		}
		// Each pass reads a field name, steps onto its value, then skips any nested value left
		// unread.
		while (jsonParser.H() !== g04.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()
			parseField(response, fieldName, jsonParser)
			jsonParser.I()
		}
	return response
	}

	@Throws(IOException::class)
	override fun parseField(response: ForceUpdate, fieldName: String, jsonParser: oz3) {
		if ("force" == fieldName) {
			// JSON null becomes a null force instead of the default 0.
			response.force = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
		} else if ("message" == fieldName) {
			response.message = jsonParser.B(null)
		}
}

  @Throws(IOException::class)
  override fun serialize(response: ForceUpdate, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
	if (writeStartAndEnd) {
		jsonGenerator.x()
	}
		// Null fields are omitted from output rather than written as JSON null.
		if (response.force != null) {
			jsonGenerator.u("force", response.force!!.toInt())
		}
		if (response.message != null) {
			jsonGenerator.z("message", response.message)
		}
	if (writeStartAndEnd) {
		jsonGenerator.g()
	}
  }
}
