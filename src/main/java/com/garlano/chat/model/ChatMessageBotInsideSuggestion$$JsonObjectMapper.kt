/*
 * Converts ChatMessageBotInsideSuggestion to and from JSON for LoganSquare with Jackson's
 * streaming parser and generator. parse walks one JSON object token by token and hands each value
 * to parseField, which copies the seven known string keys onto a fresh instance and ignores any
 * other key. serialize writes the same seven keys and leaves out every property that is null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatMessageBotInsideSuggestion$$JsonObjectMapper` : JsonMapper<ChatMessageBotInsideSuggestion>() {
	override fun parse(jsonParser: JsonParser): ChatMessageBotInsideSuggestion? {
		val instance = ChatMessageBotInsideSuggestion()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// Anything other than an object, such as a JSON null or an array, is skipped as a whole
		// and yields null instead of an instance.
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName: String? = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Skips the rest of an object or array value that parseField did not read, so an
			// unknown structured field cannot derail the loop; on a scalar value it does nothing.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(
			instance: ChatMessageBotInsideSuggestion,
			fieldName: String?,
			jsonParser: JsonParser
	) {
		when {
			"btn_id" == fieldName -> {
				// A JSON null or a non-scalar value gives null here, overwriting the constructor's
				// empty-string default, while numbers and booleans come back as their text.
				instance.buttonId = jsonParser.getValueAsString(null)
			}
			"payload" == fieldName -> {
				instance.payload = jsonParser.getValueAsString(null)
			}
			"phone_number" == fieldName -> {
				instance.phoneNumber = jsonParser.getValueAsString(null)
			}
			"shortcut_id" == fieldName -> {
				instance.shortcutId = jsonParser.getValueAsString(null)
			}
			"title" == fieldName -> {
				instance.title = jsonParser.getValueAsString(null)
			}
			"type" == fieldName -> {
				instance.type = jsonParser.getValueAsString(null)
			}
			"url" == fieldName -> {
				instance.url = jsonParser.getValueAsString(null)
			}
		}
	}

	override fun serialize(
			`object`: ChatMessageBotInsideSuggestion, jsonGenerator: JsonGenerator,
			writeStartAndEnd: Boolean) {
		// When writeStartAndEnd is false, the caller has already opened the enclosing object, and
		// these fields are written into it.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.buttonId != null) {
			jsonGenerator.writeStringField("btn_id", `object`.buttonId)
		}
		if (`object`.payload != null) {
			jsonGenerator.writeStringField("payload", `object`.payload)
		}
		if (`object`.phoneNumber != null) {
			jsonGenerator.writeStringField("phone_number", `object`.phoneNumber)
		}
		if (`object`.shortcutId != null) {
			jsonGenerator.writeStringField("shortcut_id", `object`.shortcutId)
		}
		if (`object`.title != null) {
			jsonGenerator.writeStringField("title", `object`.title)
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
