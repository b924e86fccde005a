/*
 * Converts BrandMetadata to and from JSON with Jackson's streaming API, for LoganSquare. parse
 * expects an object and returns null otherwise. It passes each key's value to parseField, which
 * keeps only "hash_key" and lets every other key be skipped. serialize writes that key only when
 * it is not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `BrandMetadata$$JsonObjectMapper` : JsonMapper<BrandMetadata>() {

	override fun parse(jsonParser: JsonParser): BrandMetadata? {
		var instance: BrandMetadata? = BrandMetadata()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()

			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(objectInstance: BrandMetadata?, fieldName: String?, jsonParser: JsonParser) {
		if ("hash_key" == fieldName) {
			objectInstance!!.hashKey = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(objectInstance: BrandMetadata, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}

		// A null hashKey produces an empty object {} when writeStartAndEnd is true.
		if (objectInstance.hashKey != null) {
			jsonGenerator.writeStringField("hash_key", objectInstance.hashKey)
		}

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

}
