package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `SupportOrderDetail$$JsonObjectMapper` : JsonMapper<SupportOrderDetail>() {
	override fun parse(jsonParser: JsonParser): SupportOrderDetail? {
		val instance = SupportOrderDetail()
		// With no current token the parser is advanced once so parsing can begin from a fresh
		// stream.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// A non-object value is skipped and gives null.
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

	override fun parseField(instance: SupportOrderDetail, fieldName: String, jsonParser: JsonParser) : Unit {
		if ("content" == fieldName) {
			instance.content = jsonParser.B(null)
		} else if ("keyword" == fieldName) {
			instance.keyWord = jsonParser.B(null)
		}
	}

	override fun serialize(`object`: SupportOrderDetail, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) : Unit {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		if (`object`.content != null) {
			jsonGenerator.z("content", `object`.content)
		}
		// Null fields are not written, so a missing key and a null value serialize the same.
		if (`object`.keyWord != null) {
			jsonGenerator.z("keyword", `object`.keyWord)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}
