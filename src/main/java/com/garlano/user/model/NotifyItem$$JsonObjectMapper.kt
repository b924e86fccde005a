/*
 * Converts NotifyItem to and from a JSON object whose six keys all hold strings. parse checks for
 * an opening brace and then loops over the keys, letting parseField store each recognised one in a
 * NotifyItem built with empty-string defaults; unrecognised keys are skipped. serialize writes the
 * non-null properties back under the same keys, and can leave out the surrounding braces so a
 * caller can embed them.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyItem$$JsonObjectMapper` : JsonMapper<NotifyItem>() {
	override fun parse(jsonParser: JsonParser): NotifyItem? {
		val `object` = NotifyItem()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		// A value that is not an object, including JSON null, gives null, so a null data key in a
		// NotifyMessage becomes a null data property.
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

	override fun parseField(`object`: NotifyItem, fieldName: String?, jsonParser: JsonParser) {
		if ("content" == fieldName) {
			`object`.content = jsonParser.getValueAsString(null)
		} else if ("content_url" == fieldName) {
			`object`.deeplink = jsonParser.getValueAsString(null)
		} else if ("image_url" == fieldName) {
			`object`.image = jsonParser.getValueAsString(null)
		} else if ("product_name" == fieldName) {
			`object`.productTitle = jsonParser.getValueAsString(null)
		} else if ("grand_total" == fieldName) {
			// getValueAsString also accepts numbers, so "grand_total": 12.5 is stored as the text
			// "12.5"; JSON null or an object gives null.
			`object`.productTotal = jsonParser.getValueAsString(null)
		} else if ("title" == fieldName) {
			`object`.title = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: NotifyItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.content != null) {
			jsonGenerator.writeStringField("content", `object`.content)
		}
		if (`object`.deeplink != null) {
			jsonGenerator.writeStringField("content_url", `object`.deeplink)
		}
		if (`object`.image != null) {
			jsonGenerator.writeStringField("image_url", `object`.image)
		}
		if (`object`.productTitle != null) {
			jsonGenerator.writeStringField("product_name", `object`.productTitle)
		}
		if (`object`.productTotal != null) {
			jsonGenerator.writeStringField("grand_total", `object`.productTotal)
		}
		if (`object`.title != null) {
			jsonGenerator.writeStringField("title", `object`.title)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
