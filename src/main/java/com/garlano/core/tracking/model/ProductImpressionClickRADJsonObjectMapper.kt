/*
 * Converts ProductImpressionClickRAD to and from JSON with Jackson's streaming parser and
 * generator, one token at a time. parse builds a default instance and walks the object's fields,
 * handing each value to parseField. parseField sets the property that matches the JSON key and
 * ignores unknown keys. serialize writes each non-null property as a string field, and can leave
 * out the enclosing braces.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" name suffix.
class `ProductImpressionClickRAD$$JsonObjectMapper` : JsonMapper<ProductImpressionClickRAD>() {

	override fun parse(jsonParser: JsonParser): ProductImpressionClickRAD? {
		val instance = ProductImpressionClickRAD()
		// A fresh parser has no current token yet, so it is advanced once. A parser already
		// positioned on the object by a caller is used as it is.
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// Any value other than an object, such as JSON null or an array, is skipped whole and
		// yields null instead of an instance.
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// skipChildren only moves past an object or array value. So an unknown key holding
			// nested JSON is skipped entirely, and the next loop step lands on the following field
			// name.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(objectInstance: ProductImpressionClickRAD, fieldName: String, jsonParser: JsonParser) {
		if ("block_id" == fieldName) {
			// getValueAsString returns the text of strings and other scalars, so "pos": 3 becomes
			// "3". JSON null, objects and arrays give null, which replaces the default.
			objectInstance.blockId = jsonParser.getValueAsString(null)
		} else if ("cel_height" == fieldName) {
			objectInstance.celHeight = jsonParser.getValueAsString(null)
		} else if ("cel_width" == fieldName) {
			objectInstance.celWidth = jsonParser.getValueAsString(null)
		} else if ("id" == fieldName) {
			objectInstance.id = jsonParser.getValueAsString(null)
		} else if ("pos" == fieldName) {
			objectInstance.pos = jsonParser.getValueAsString(null)
		} else if ("request_id" == fieldName) {
			objectInstance.requestId = jsonParser.getValueAsString(null)
		} else if ("type" == fieldName) {
			objectInstance.type = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(objectInstance: ProductImpressionClickRAD, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
		if (writeStartAndEndObject) {
			jsonGenerator.writeStartObject()
		}
		// Null properties are left out of the output. Parsing the output again therefore restores
		// the defaults, for example search_products for blockId.
		if (objectInstance.blockId != null) {
			jsonGenerator.writeStringField("block_id", objectInstance.blockId)
		}
		if (objectInstance.celHeight != null) {
			jsonGenerator.writeStringField("cel_height", objectInstance.celHeight)
		}
		if (objectInstance.celWidth != null) {
			jsonGenerator.writeStringField("cel_width", objectInstance.celWidth)
		}
		if (objectInstance.id != null) {
			jsonGenerator.writeStringField("id", objectInstance.id)
		}
		if (objectInstance.pos != null) {
			jsonGenerator.writeStringField("pos", objectInstance.pos)
		}
		if (objectInstance.requestId != null) {
			jsonGenerator.writeStringField("request_id", objectInstance.requestId)
		}
		if (objectInstance.type != null) {
			jsonGenerator.writeStringField("type", objectInstance.type)
		}
		if (writeStartAndEndObject) {
			jsonGenerator.writeEndObject()
		}
	}
}
