/*
 * Converts PromotionNote to and from JSON with Jackson streaming calls, under the LoganSquare
 * JsonMapper contract. parse expects the parser to be at or before an object start, loops over its
 * fields, and lets parseField store the four known string keys. serialize writes those keys in
 * alphabetical order and skips null properties.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `PromotionNote$$JsonObjectMapper` : JsonMapper<PromotionNote>() {
	override fun parse(jp: JsonParser): PromotionNote? {
		val instance = PromotionNote()
		if (jp.currentToken() == null) {
			jp.nextToken()
		}
		if (jp.currentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren()
			// Returns null, not a note with empty fields, when the value is not an object.
			return null
		}
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jp.currentName()
			jp.nextToken()
			parseField(instance, fieldName, jp)
			// Skips any nested object or array under an unrecognised key, so the next nextToken
			// reaches the following field name or END_OBJECT.
			jp.skipChildren()
		}
		return instance
	}
	
	override fun parseField(instance: PromotionNote, fieldName: String?, jp: JsonParser) {
		when (fieldName) {
			"display_name" -> instance.display_name = jp.getValueAsString(null)
			"icon_url" -> instance.iconUrl = jp.getValueAsString(null)
			"text" -> instance.text = jp.getValueAsString(null)
			"tooltip" -> instance.tooltip = jp.getValueAsString(null)
		}
	}
	
	override fun serialize(
		`object`: PromotionNote,
		jg: JsonGenerator,
		writeStartAndEnd: Boolean
	) {
		if (writeStartAndEnd) {
			jg.writeStartObject()
		}
		// A null property produces no key, and parsing that output leaves the property at its ""
		// default.
		if (`object`.display_name != null) {
			jg.writeStringField("display_name", `object`.display_name)
		}
		if (`object`.iconUrl != null) {
			jg.writeStringField("icon_url", `object`.iconUrl)
		}
		if (`object`.text != null) {
			jg.writeStringField("text", `object`.text)
		}
		if (`object`.tooltip != null) {
			jg.writeStringField("tooltip", `object`.tooltip)
		}
		if (writeStartAndEnd) {
			jg.writeEndObject()
		}
	}
}
