/*
 * Reads and writes a Notification as a flat JSON object using Jackson's streaming parser and
 * generator. parse moves to the opening brace and then walks the keys one by one, handing each
 * value to parseField, which copies the recognised keys into a fresh Notification built with its
 * defaults. serialize writes each non-null property back under the same keys. Because parse starts
 * from the defaults and serialize skips nulls, a null imgUrl is written as nothing and comes back
 * as an empty string.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Notification$$JsonObjectMapper` : JsonMapper<Notification>() {
	override fun parse(jsonParser: JsonParser): Notification? {
		val `object` = Notification()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		// Anything other than an object, such as JSON null or an array, is skipped whole and gives
		// null instead of a Notification.
		if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(`object`, fieldName, jsonParser)
			// Skips the rest of a nested object or array that parseField did not read, so an
			// unknown key with a structured value does not derail the loop; on a scalar it does
			// nothing.
			jsonParser.skipChildren()
		}
		return `object`
	}

	override fun parseField(`object`: Notification, fieldName: String?, jsonParser: JsonParser) {
		if ("content" == fieldName) {
			`object`.content = jsonParser.getValueAsString(null)
		} else if ("id" == fieldName) {
			// JSON null gives null; other values go through Jackson's coercion, so "id": "42"
			// gives 42 and a value that cannot be converted gives 0.
			`object`.id = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
		} else if ("imgUrl" == fieldName) {
			`object`.imgUrl = jsonParser.getValueAsString(null)
		} else if ("isRead" == fieldName) {
			`object`.isRead = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
		} else if ("created_time" == fieldName) {
			`object`.time = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
		} else if ("type" == fieldName) {
			`object`.type = jsonParser.getValueAsString(null)
		} else if ("url" == fieldName) {
			`object`.url = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: Notification, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.content != null) {
			jsonGenerator.writeStringField("content", `object`.content)
		}
		if (`object`.id != null) {
			jsonGenerator.writeNumberField("id", `object`.id!!)
		}
		if (`object`.imgUrl != null) {
			jsonGenerator.writeStringField("imgUrl", `object`.imgUrl)
		}
		if (`object`.isRead != null) {
			jsonGenerator.writeNumberField("isRead", `object`.isRead!!)
		}
		if (`object`.time != null) {
			jsonGenerator.writeNumberField("created_time", `object`.time!!)
		}
		if (`object`.type != null) {
			jsonGenerator.writeStringField("type", `object`.type)
		}
		if (`object`.url != null) {
			jsonGenerator.writeStringField("url", `object`.url)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
