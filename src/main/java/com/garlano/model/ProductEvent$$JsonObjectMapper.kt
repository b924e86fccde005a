/*
 * Converts ProductEvent to and from JSON with the Jackson streaming API used by LoganSquare. parse
 * walks one object's keys and hands each value to parseField, which fills only the two frame URL
 * fields and ignores any other key. serialize writes the same two keys back and leaves out any
 * that are null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductEvent$$JsonObjectMapper` : JsonMapper<ProductEvent>() {

	/**
	 * Returns null when the current value is not an object, after skipping it. The first nextToken
	 * call handles a parser that has not been started yet.
	 */
	override fun parse(jsonParser: JsonParser): ProductEvent? {
		val instance = ProductEvent()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.getCurrentName()
			// Moves from the key to its value so that parseField reads the value token. The
			// skipChildren call after it drops any nested object or array that parseField left
			// unread.
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: ProductEvent, fieldName: String?, jsonParser: JsonParser) {
		if ("url_frame_event" == fieldName) {
			// getValueAsString(null) gives text for strings and numbers, and null for a JSON null,
			// object or array.
			instance.urlFrameEvent = jsonParser.getValueAsString(null)
		} else if ("url_frame_event_1080" == fieldName) {
			instance.urlFrameEvent1080 = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: ProductEvent, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.urlFrameEvent != null) {
			jsonGenerator.writeStringField("url_frame_event", `object`.urlFrameEvent)
		}
		if (`object`.urlFrameEvent1080 != null) {
			jsonGenerator.writeStringField("url_frame_event_1080", `object`.urlFrameEvent1080)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
