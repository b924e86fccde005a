package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ChatMessageBotInsideSuggestion$$JsonObjectMapper` : JsonMapper<ChatMessageBotInsideSuggestion>() {
	/**
	 * A fresh instance starts with every string as "", so a key absent from the JSON leaves ""
	 * rather than null.
	 */
	override fun parse(jsonParser: oz3): ChatMessageBotInsideSuggestion? {
		val instance = ChatMessageBotInsideSuggestion()
		// When no token has been read yet, the parser is advanced once so the first token can be
		// checked.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// Input that is not an object, for example an array or a scalar, is skipped whole and
		// yields null instead of a partly filled instance.
		if (jsonParser.g() != g04.START_OBJECT) {
			jsonParser.I()
			return null
		}
		while (jsonParser.H() !== g04.END_OBJECT) {
			val fieldName: String? = jsonParser.f()
			// Moves from the field name onto its value before parseField reads it; I() afterwards
			// skips any value parseField left unread, including unknown keys.
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	override fun parseField(
			instance: ChatMessageBotInsideSuggestion,
			fieldName: String?,
			jsonParser: oz3
	) {
		when {
			"btn_id" == fieldName -> {
				// A JSON null value sets the field to null, unlike a missing key.
				instance.buttonId = jsonParser.B(null)
			}
			"payload" == fieldName -> {
				instance.payload = jsonParser.B(null)
			}
			"phone_number" == fieldName -> {
				instance.phoneNumber = jsonParser.B(null)
			}
			"shortcut_id" == fieldName -> {
				instance.shortcutId = jsonParser.B(null)
			}
			"title" == fieldName -> {
				instance.title = jsonParser.B(null)
			}
			"type" == fieldName -> {
				instance.type = jsonParser.B(null)
			}
			"url" == fieldName -> {
				instance.url = jsonParser.B(null)
			}
		}
	}

	override fun serialize(
			`object`: ChatMessageBotInsideSuggestion, jsonGenerator: zy3,
			writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		// Null fields are left out entirely, so a round trip turns null back into "" on parse.
		if (`object`.buttonId != null) {
			jsonGenerator.z("btn_id", `object`.buttonId)
		}
		if (`object`.payload != null) {
			jsonGenerator.z("payload", `object`.payload)
		}
		if (`object`.phoneNumber != null) {
			jsonGenerator.z("phone_number", `object`.phoneNumber)
		}
		if (`object`.shortcutId != null) {
			jsonGenerator.z("shortcut_id", `object`.shortcutId)
		}
		if (`object`.title != null) {
			jsonGenerator.z("title", `object`.title)
		}
		if (`object`.type != null) {
			jsonGenerator.z("type", `object`.type)
		}
		if (`object`.url != null) {
			jsonGenerator.z("url", `object`.url)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}
