package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

@Suppress("unused")
class `ResStatus$$JsonObjectMapper` : JsonMapper<ResStatus>() {


	override fun parse(jsonParser: JsonParser): ResStatus? {
		val resStatus = ResStatus()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Non-object input returns null after skipping the value.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
			parseField(resStatus, fieldName, jsonParser)
            jsonParser.I()
        }
        return resStatus
	}

	override fun parseField(resStatus: ResStatus, fieldName: String?, jsonParser: JsonParser) {
		when (fieldName) {
			"code" -> resStatus.code =  jsonParser.B(null)
			"message" -> resStatus.message =  jsonParser.B(null)
		}
	}

	override fun serialize(resStatus: ResStatus, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
		// Null strings are left out of the output entirely.
		if (resStatus.code != null) {
			jsonGenerator.z("code", resStatus.code!!)
		}
		if (resStatus.message != null) {
			jsonGenerator.z("message", resStatus.message!!)
		}
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
	}
}
