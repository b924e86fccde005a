/*
 * Converts NotifyMessageRespone to and from a JSON object that holds a result and a status. Each
 * part goes to the LoganSquare mapper for NotifyMessageResult or NotifyStatus, both kept in the
 * companion. parse loops over the keys, hands result and status to parseField, and skips every
 * other key along with any nested value. serialize writes each non-null part under its key, and
 * the nested mapper supplies the braces.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyMessageRespone$$JsonObjectMapper` : JsonMapper<NotifyMessageRespone>() {
	override fun parse(jsonParser: JsonParser): NotifyMessageRespone? {
		val `object` = NotifyMessageRespone()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(`object`, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return `object`
	}

	override fun parseField(`object`: NotifyMessageRespone, fieldName: String?, jsonParser: JsonParser) {
		if ("result" == fieldName) {
			// A result that is JSON null or not an object becomes null, overwriting the default
			// instance the response was created with.
			`object`.result = resultMapper.parse(jsonParser)
		} else if ("status" == fieldName) {
			`object`.status = statusMapper.parse(jsonParser)
		}
	}

	override fun serialize(`object`: NotifyMessageRespone, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.result != null) {
			jsonGenerator.writeFieldName("result")
			// true is passed because the field name was just written and the nested object still
			// needs its own braces.
			resultMapper.serialize(`object`.result, jsonGenerator, true)
		}
		if (`object`.status != null) {
			jsonGenerator.writeFieldName("status")
			statusMapper.serialize(`object`.status, jsonGenerator, true)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

	companion object {
		private val statusMapper = LoganSquare.mapperFor(NotifyStatus::class.java)
		private val resultMapper = LoganSquare.mapperFor(NotifyMessageResult::class.java)
	}
}
