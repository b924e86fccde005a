/*
 * Converts HotSale to and from JSON for its background_color array, background_image and html
 * keys, with the same token walk as the HeaderInfo mapper. parse iterates the object's fields and
 * passes each to parseField, and serialize writes only the properties that are non-null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import java.util.ArrayList

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `HotSale$$JsonObjectMapper` : JsonMapper<HotSale>() {
	override fun parse(jsonParser: JsonParser): HotSale? {
		val instance = HotSale()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// A JSON null or any non-object value returns null instead of a HotSale with its empty
		// defaults.
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Nested objects or arrays under unknown keys are skipped whole so the loop resumes at
			// the next key.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: HotSale, fieldName: String?, jsonParser: JsonParser) {
		if ("background_color" == fieldName) {
			if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<String>()
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// JSON null elements are kept as null and numbers become text, so [0, "#000"]
					// yields ["0", "#000"].
					val item = jsonParser.getValueAsString(null)
					collection.add(item)

				}
				instance.bgColor = collection
			} else {
				// Any non-array value, even a single colour string, replaces the default empty
				// list with null.
				instance.bgColor = null
			}
		} else if ("background_image" == fieldName) {
			instance.bgImage = jsonParser.getValueAsString(null)
		} else if ("html" == fieldName) {
			instance.html = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(currentItem: HotSale, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		currentItem.let { instance ->
			if (instance.bgColor != null) {
				jsonGenerator.writeFieldName("background_color")
				jsonGenerator.writeStartArray()
				for (valueItem in instance.bgColor!!) {
					// Null entries are left out of the written array.
					if (valueItem != null) {
						jsonGenerator.writeString(valueItem)
					}
				}
				jsonGenerator.writeEndArray()
			}
			if (instance.bgImage != null) {
				jsonGenerator.writeStringField("background_image", instance.bgImage)
			}
			if (instance.html != null) {
				jsonGenerator.writeStringField("html", instance.html)
			}
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}


}
