/*
 * Reads and writes ResponseStatus JSON holding a code, an error code and a message. It needs no
 * nested mappers: parseField reads each value straight from the current token, and serialize
 * writes the numbers and text back under the same names, leaving out null properties.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ResponseStatus$$JsonObjectMapper` : JsonMapper<ResponseStatus>() {
	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): ResponseStatus? {
		val instance = ResponseStatus()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		// Input such as ["a"] is skipped as a whole and yields null, leaving the parser past that
		// array.
		if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName: String? = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ResponseStatus, fieldName: String?, jsonParser: JsonParser) {
		if ("code" == fieldName) {
			// Both integer fields map JSON null to null and read anything else with getValueAsInt,
			// so "code":"200" gives 200 and "code":"ok" gives 0.
			instance.code = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
		} else if ("err_code" == fieldName) {
			instance.errorCode = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
		} else if ("message" == fieldName) {
			instance.message = jsonParser.getValueAsString(null)
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: ResponseStatus, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.code != null) {
			jsonGenerator.writeNumberField("code", `object`.code!!)
		}
		if (`object`.errorCode != null) {
			jsonGenerator.writeNumberField("err_code", `object`.errorCode!!)
		}
		if (`object`.message != null) {
			jsonGenerator.writeStringField("message", `object`.message)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
