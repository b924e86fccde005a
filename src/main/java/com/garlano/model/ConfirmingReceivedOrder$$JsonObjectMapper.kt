/*
 * Maps ConfirmingReceivedOrder to and from JSON for four keys, with "isretry" going to the retry
 * property; the parse loop skips unknown keys.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ConfirmingReceivedOrder$$JsonObjectMapper` : JsonMapper<ConfirmingReceivedOrder>() {
	override fun parse(jsonParser: JsonParser): ConfirmingReceivedOrder? {
		val instance = ConfirmingReceivedOrder()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(
		instance: ConfirmingReceivedOrder,
		fieldName: String, jsonParser: JsonParser
	) {
		if ("data" == fieldName) {
			instance.data = jsonParser.getValueAsString(null)
		} else if ("message" == fieldName) {
			instance.message = jsonParser.getValueAsString(null)
		} else if ("isretry" == fieldName) {
			// An explicit JSON null stores null rather than the default false; other values go
			// through Jackson's boolean conversion, which gives false when the token cannot be
			// read as a boolean.
			instance.retry = (if (jsonParser.getCurrentToken() !==
				JsonToken.VALUE_NULL
			) jsonParser.getValueAsBoolean() else null)
		} else if ("status" == fieldName) {
			// As with isretry, JSON null stores null; a value that cannot be read as an int
			// becomes 0 through getValueAsInt.
			instance.status = (if (jsonParser.getCurrentToken() !==
				JsonToken.VALUE_NULL
			) jsonParser.getValueAsInt() else null)
		}
	}

	override fun serialize(
		instance: ConfirmingReceivedOrder,
		jsonGenerator: JsonGenerator,
		includeStartAndEndObject: Boolean
	) {
		if (includeStartAndEndObject) {
			jsonGenerator.writeStartObject()
		}
		// Each property is written only when non-null, so a null retry or status drops its key
		// instead of writing JSON null.
		if (instance.data != null) {
			jsonGenerator.writeStringField("data", instance.data)
		}
		if (instance.message != null) {
			jsonGenerator.writeStringField("message", instance.message)
		}
		if (instance.retry != null) {
			jsonGenerator.writeBooleanField("isretry", instance.retry!!)
		}
		if (instance.status != null) {
			jsonGenerator.writeNumberField("status", instance.status!!.toInt())
		}
		if (includeStartAndEndObject) {
			jsonGenerator.writeEndObject()
		}
	}
}
