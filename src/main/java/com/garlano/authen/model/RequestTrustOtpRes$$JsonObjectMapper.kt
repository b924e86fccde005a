/*
 * Reads and writes RequestTrustOtpRes JSON, whose result and status values are objects handled by
 * their own LoganSquare mappers. parse accepts only a top-level object and routes each field
 * through parseField; serialize mirrors that, emitting a field only when its property is non-null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RequestTrustOtpRes$$JsonObjectMapper` : JsonMapper<RequestTrustOtpRes>() {
	companion object {
		private val RESULT_DATA_OBJECT_MAPPER = LoganSquare.mapperFor(ResultDataRequestTrustOtp::class.java)

		private val STATUS_OBJECT_MAPPER = LoganSquare.mapperFor(StatusRequestTrustOtp::class.java)
	}

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): RequestTrustOtpRes? {
		val instance = RequestTrustOtpRes()
		// On a parser that has read nothing yet, this moves it onto the first token.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName: String? = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Skips the body of any object or array parseField did not read, e.g. an unknown
			// "extra":{...}, so the loop stays in step with field names.
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: RequestTrustOtpRes, fieldName: String?, jsonParser: JsonParser) {
		if ("result" == fieldName) {
			instance.result = RESULT_DATA_OBJECT_MAPPER.parse(jsonParser)
		} else if ("status" == fieldName) {
			instance.status = STATUS_OBJECT_MAPPER.parse(jsonParser)
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: RequestTrustOtpRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		// With writeStartAndEnd false the caller owns the braces and these fields join its already
		// open object.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.result != null) {
			jsonGenerator.writeFieldName("result")
			RESULT_DATA_OBJECT_MAPPER.serialize(`object`.result, jsonGenerator, true)
		}
		if (`object`.status != null) {
			jsonGenerator.writeFieldName("status")
			STATUS_OBJECT_MAPPER.serialize(`object`.status, jsonGenerator, true)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
