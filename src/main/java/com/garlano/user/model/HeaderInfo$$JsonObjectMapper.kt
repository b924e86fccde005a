/*
 * Converts HeaderInfo to and from JSON with a streaming Jackson parser and generator, mapping
 * snake_case keys onto the model's properties. parse walks the object's fields and hands each
 * value to parseField, which leaves the parser on the last token it consumed. serialize writes
 * only non-null properties, so an absent key and an explicit JSON null both read back as null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import java.util.ArrayList

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `HeaderInfo$$JsonObjectMapper`: JsonMapper<HeaderInfo>() {

	override fun parse(jsonParser: JsonParser): HeaderInfo? {
						val instance = HeaderInfo()
						// A parser that has not been advanced yet has no current token, so it is
						// moved onto the first one before the object check.
						if (jsonParser.currentToken() == null) {
							jsonParser.nextToken()
						}
			// Any non-object value, including JSON null, yields null; if the value is an array,
			// skipChildren consumes all of it so the caller's parser stays in step.
			if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
				jsonParser.skipChildren()
				return null
			}
			while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
							val fieldName = jsonParser.currentName()
							jsonParser.nextToken()
							parseField(instance, fieldName, jsonParser)
							// Unknown keys whose values are objects or arrays are skipped whole
							// here; after a handled array the parser already sits on END_ARRAY, so
							// this call does nothing.
							jsonParser.skipChildren()
				}
			return instance
		}

	override fun parseField(instance: HeaderInfo, fieldName: String?, jsonParser: JsonParser) {
		if ("background_color" == fieldName) {
if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
							val collection = ArrayList<String>()
while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
							// JSON null elements come back as null and are kept, and numbers come
							// back as text, so [1, "#fff"] gives ["1", "#fff"].
							val item= jsonParser.getValueAsString(null)
	collection.add(item)
	
						}
							instance.bgColor = collection
						} else {
							// A string or null in place of the array clears bgColor rather than
							// being wrapped in a one-item list.
							instance.bgColor = null
						}
} else if ("background_image" == fieldName) { instance.bgImage = jsonParser.getValueAsString(null) 
} else if ("icon_image" == fieldName) { instance.iconImage = jsonParser.getValueAsString(null) 
} else if ("more_text_color" == fieldName) { instance.moreTextColor = jsonParser.getValueAsString(null) 
} else if ("title_text_color" == fieldName) { instance.titleTextColor = jsonParser.getValueAsString(null) 
} 
	}

	override fun serialize(
		currentItem: HeaderInfo,
		jsonGenerator: JsonGenerator,
		writeStartAndEnd: Boolean
	) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
currentItem.let { instance ->
if (instance.bgColor != null) {
												jsonGenerator.writeFieldName("background_color")
												jsonGenerator.writeStartArray()
for (valueItem in instance.bgColor!!) {
								// Null entries are dropped, so a parsed ["#fff", null] is written
								// back as ["#fff"].
								if (valueItem != null) {
								jsonGenerator.writeString(valueItem)
									}
								}
												jsonGenerator.writeEndArray()
											}
	if (instance.bgImage != null) { jsonGenerator.writeStringField("background_image", instance.bgImage) }
	if (instance.iconImage != null) { jsonGenerator.writeStringField("icon_image", instance.iconImage) }
	if (instance.moreTextColor != null) { jsonGenerator.writeStringField("more_text_color", instance.moreTextColor) }
	if (instance.titleTextColor != null) { jsonGenerator.writeStringField("title_text_color", instance.titleTextColor) }
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

}
