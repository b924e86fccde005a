/*
 * Converts PromotionMallResponse to and from JSON with Jackson's streaming parser and generator.
 * Each element of the data array is delegated to the HomeModelItem mapper, which the companion
 * object fetches from LoganSquare. parse drives the token loop and lets parseField assign one key
 * at a time. serialize writes data, error and message, leaving out null fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PromotionMallResponse$$JsonObjectMapper` : JsonMapper<PromotionMallResponse>() {

	override fun parse(jsonParser: JsonParser): PromotionMallResponse? {
		val instance = PromotionMallResponse()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// Input that is not an object, such as a top-level JSON null or an array, has its contents
		// skipped and yields null.
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// Keys missing from the JSON keep the constructor defaults: error false, message empty and
		// data null.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: PromotionMallResponse, fieldName: String, jsonParser: JsonParser) {
		if ("data" == fieldName) {
			if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<HomeModelItem>()
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// Each array element is passed to the HomeModelItem mapper with the parser
					// positioned on it.
					val item = moduleHomeHomeModelItemJsonObjectMapper.parse(jsonParser)
					collection.add(item)
				}
				instance.data = collection
			} else {
				// A non-array value, including JSON null, leaves data null.
				instance.data = null
			}
		} else if ("error" == fieldName) {
			// A JSON null stays null instead of being coerced. Other values go through
			// getValueAsBoolean, so true stays true, 1 gives true and an unreadable string gives
			// false.
			instance.error = (if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null)
		} else if ("message" == fieldName) {
			instance.message = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: PromotionMallResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		val lsdata = `object`.data
		if (lsdata != null) {
			jsonGenerator.writeFieldName("data")
			jsonGenerator.writeStartArray()
			for (element in lsdata) {
				// Null items are skipped, so the written array can be shorter than the list.
				if (element != null) {
					moduleHomeHomeModelItemJsonObjectMapper.serialize(element, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		if (`object`.error != null) {
			// The !! is covered by the null check above and unboxes the Boolean for
			// writeBooleanField.
			jsonGenerator.writeBooleanField("error", `object`.error!!)
		}
		if (`object`.message != null) {
			jsonGenerator.writeStringField("message", `object`.message)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

	companion object {

		private val moduleHomeHomeModelItemJsonObjectMapper = LoganSquare.mapperFor(HomeModelItem::class.java)
	}
}
