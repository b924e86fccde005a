/*
 * Converts ResStatus, a code and a message string, to and from JSON with Jackson streaming calls
 * for LoganSquare. parse checks that the parser is on an object, then passes each field to
 * parseField, which stores code or message as strings. serialize writes back only the non-null
 * ones.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("unused")
class `ResStatus$$JsonObjectMapper` : JsonMapper<ResStatus>() {


	override fun parse(jsonParser: JsonParser): ResStatus? {
		val resStatus = ResStatus()
        // Advances a parser that has not started yet.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value is skipped and gives null, not an empty ResStatus.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
			parseField(resStatus, fieldName, jsonParser)
            // Skips any nested value under an unknown key so the loop lands on the next field
            // name.
            jsonParser.skipChildren()
        }
        return resStatus
	}

	override fun parseField(resStatus: ResStatus, fieldName: String?, jsonParser: JsonParser) {
		// getValueAsString(null) gives null for JSON null and for objects or arrays, and turns
		// numbers and booleans into text.
		when (fieldName) {
			"code" -> resStatus.code =  jsonParser.getValueAsString(null)
			"message" -> resStatus.message =  jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(resStatus: ResStatus, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
		// Null strings are left out instead of being written as JSON null.
		if (resStatus.code != null) {
			jsonGenerator.writeStringField("code", resStatus.code!!)
		}
		if (resStatus.message != null) {
			jsonGenerator.writeStringField("message", resStatus.message!!)
		}
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
	}
}
