/*
 * Maps RequestOtpResponse to and from JSON, handing its two object-valued fields, result and
 * status, to the mappers of their own types. parse requires a top-level JSON object, loops over
 * its fields through parseField and returns null for any other value; serialize writes only the
 * fields that are non-null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.Result

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RequestOtpResponse$$JsonObjectMapper` : JsonMapper<RequestOtpResponse>() {
	companion object {
		/**
		 * Both nested mappers are fetched once and shared by every call.
		 */
		private val RESULT_OBJECT_MAPPER = LoganSquare.mapperFor(Result::class.java)

		private val POST_RESPONSE_OBJECT_MAPPER = LoganSquare.mapperFor(PostResponse::class.java)
	}

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): RequestOtpResponse? {
		val instance = RequestOtpResponse()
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
			// A nested mapper leaves the parser on the END_OBJECT of its value, so this does
			// nothing there; it matters for unknown fields holding objects or arrays.
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: RequestOtpResponse, fieldName: String?, jsonParser: JsonParser) {
		if ("result" == fieldName) {
			instance.result = RESULT_OBJECT_MAPPER.parse(jsonParser)
		} else if ("status" == fieldName) {
			instance.status = POST_RESPONSE_OBJECT_MAPPER.parse(jsonParser)
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: RequestOtpResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.result != null) {
			jsonGenerator.writeFieldName("result")
			// The nested mapper writes its own braces, since writeFieldName has only opened a slot
			// for a value.
			RESULT_OBJECT_MAPPER.serialize(`object`.result, jsonGenerator, true)
		}
		if (`object`.status != null) {
			jsonGenerator.writeFieldName("status")
			POST_RESPONSE_OBJECT_MAPPER.serialize(`object`.status, jsonGenerator, true)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
