/*
 * Converts ProductRADBase to and from JSON, handling only the brand_id and brand_name keys.
 * ProductRAD's mapper calls parseField for every key it does not match itself. It also calls
 * serialize with the braces turned off, so these two fields end up inside the product object.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" name suffix.
class `ProductRADBase$$JsonObjectMapper` : JsonMapper<ProductRADBase>() {

	override fun parse(jsonParser: JsonParser): ProductRADBase? {
		val instance = ProductRADBase()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// Non-object values are skipped and give null.
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(objectInstance: ProductRADBase, fieldName: String, jsonParser: JsonParser) {
		// Unknown keys fall through with no effect. The parse loop's skipChildren then passes over
		// any nested value they hold.
		if ("brand_id" == fieldName) {
			objectInstance.brandId = jsonParser.getValueAsString(null)
		} else if ("brand_name" == fieldName) {
			objectInstance.brandName = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(objectInstance: ProductRADBase, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
		// Passing false writes only the two fields, into an object that a caller has already
		// opened.
		if (writeStartAndEndObject) {
			jsonGenerator.writeStartObject()
		}
		if (objectInstance.brandId != null) {
			jsonGenerator.writeStringField("brand_id", objectInstance.brandId)
		}
		if (objectInstance.brandName != null) {
			jsonGenerator.writeStringField("brand_name", objectInstance.brandName)
		}
		if (writeStartAndEndObject) {
			jsonGenerator.writeEndObject()
		}
	}
}
