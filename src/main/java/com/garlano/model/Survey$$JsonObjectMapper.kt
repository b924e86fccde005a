package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `Survey$$JsonObjectMapper` : JsonMapper<Survey>() {
	override fun parse(jsonParser: JsonParser): Survey? {
		val instance = Survey()
		// With no current token the parser is advanced once so parsing can begin from a fresh
		// stream.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// A non-object value is skipped and yields null instead of a Survey with default flags.
		if (jsonParser.g() !== JsonToken.START_OBJECT) {
			jsonParser.I()
			return null
		}
		while (jsonParser.H() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	override fun parseField(instance: Survey, fieldName: String, jsonParser: JsonParser) : Unit {
		val isProductDetailOff = "product_detail_off_android" == fieldName
		if (isProductDetailOff) {
			// An explicit JSON null stores null; any other value is read as an Int, replacing the
			// default of 1.
			instance.surveyProductDetailOff = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
		} else if ("search_off_android" == fieldName) {
			instance.surveySearchOff = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
		}
	}

	override fun serialize(`object`: Survey, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) : Unit {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		// Null flags are left out of the output, so parsing it back restores the default of 1, not
		// null.
		if (`object`.surveyProductDetailOff != null) {
			jsonGenerator.u("product_detail_off_android", `object`.surveyProductDetailOff!!)
		}
		if (`object`.surveySearchOff != null) {
			jsonGenerator.u("search_off_android", `object`.surveySearchOff!!)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}
