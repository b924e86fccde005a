/*
 * Parses and writes QuantityDiscountAttribute with Jackson's streaming API. parse enters the
 * object, calls parseField once per key, then skips any nested value left unread. parseField reads
 * numbers through Jackson's lenient getValueAs conversions and keeps an explicit JSON null as
 * null. serialize writes every non-null field in alphabetical key order.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `QuantityDiscountAttribute$$JsonObjectMapper` : JsonMapper<QuantityDiscountAttribute>() {

	override fun parse(jsonParser: JsonParser): QuantityDiscountAttribute? {
		val instance = QuantityDiscountAttribute()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			// A value that is not an object, for example a JSON null inside an array, is skipped
			// and yields null.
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

	override fun parseField(instance: QuantityDiscountAttribute, fieldName: String, jsonParser: JsonParser) {
		if ("detail" == fieldName) {
			instance.detail = jsonParser.getValueAsString(null)
		} else if ("from" == fieldName) {
			// getValueAsInt converts instead of failing: the string "5" gives 5, 2.7 gives 2 and
			// an unparseable string gives 0.
			instance.from = (if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null)
		} else if ("price" == fieldName) {
			// Reading as Long keeps prices outside the Int range, such as 3000000000, intact.
			instance.price = (if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null)
		} else if ("suggestion" == fieldName) {
			instance.suggestion = jsonParser.getValueAsString(null)
		} else if ("to" == fieldName) {
			instance.to = (if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null)
		} else if ("total_promotion_percent" == fieldName) {
			// With no getValueAs variant for float, the value is read as a double and narrowed.
			// For example, 12.5 stays exact, while 0.1 becomes the nearest float.
			instance.totalPromotionPercent = (if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null)
		}
	}

	override fun serialize(`object`: QuantityDiscountAttribute, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.detail != null) {
			jsonGenerator.writeStringField("detail", `object`.detail)
		}
		if (`object`.from != null) {
			// Each !! is backed by the null check on the line before it and unboxes the value for
			// writeNumberField.
			jsonGenerator.writeNumberField("from", `object`.from!!)
		}
		if (`object`.price != null) {
			jsonGenerator.writeNumberField("price", `object`.price!!)
		}
		if (`object`.suggestion != null) {
			jsonGenerator.writeStringField("suggestion", `object`.suggestion)
		}
		if (`object`.to != null) {
			jsonGenerator.writeNumberField("to", `object`.to!!)
		}
		if (`object`.totalPromotionPercent != null) {
			// The float overload writes the narrowed value, so 0.1 read earlier goes out as that
			// float's value.
			jsonGenerator.writeNumberField("total_promotion_percent", `object`.totalPromotionPercent!!)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
