/*
 * Maps a JSON object with the keys "desciption_collection" and "policy_collection_url" to an
 * EventCollection's desc and url, and back. parse walks the object key by key and calls parseField
 * once per key. serialize writes only the non-null strings, so a null url or desc is absent from
 * the output.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `EventCollection$$JsonObjectMapper` : JsonMapper<EventCollection>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): EventCollection? {
		val instance = EventCollection()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: EventCollection, fieldName: String?, jsonParser: JsonParser) {
		if ("desciption_collection".equals(fieldName)) {
			// The key must match this exact spelling; any other key leaves desc at its default
			// empty string.
			instance.desc = jsonParser.getValueAsString(null)
		} else if ("policy_collection_url".equals(fieldName)) {
			instance.url = jsonParser.getValueAsString(null)
		}
	}

	@Throws(IOException::class)
	override fun serialize(instance: EventCollection, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		// With false, the two fields are written into an object the caller has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (instance.desc != null) {
			jsonGenerator.writeStringField("desciption_collection", instance.desc)
		}
		if (instance.url != null) {
			jsonGenerator.writeStringField("policy_collection_url", instance.url)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
