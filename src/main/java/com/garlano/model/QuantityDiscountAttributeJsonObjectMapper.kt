package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps QuantityDiscountAttribute to and from JSON, reading numbers with separate calls for Int,
 * Long and floating point.
 */
class `QuantityDiscountAttribute$$JsonObjectMapper` : JsonMapper<QuantityDiscountAttribute>() {

	override fun parse(jsonParser: JsonParser): QuantityDiscountAttribute? {
		val instance = QuantityDiscountAttribute()
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		if (jsonParser.g() != JsonToken.START_OBJECT) {
			jsonParser.I()
			return null
		}
		while (jsonParser.H() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	override fun parseField(instance: QuantityDiscountAttribute, fieldName: String, jsonParser: JsonParser) {
		if ("detail" == fieldName) {
			instance.detail = jsonParser.B(null)
		} else if ("from" == fieldName) {
			// A JSON null in from, to, price or total_promotion_percent stores null, not 0.
			instance.from = (if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null)
		} else if ("price" == fieldName) {
			instance.price = (if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.y() else null)
		} else if ("suggestion" == fieldName) {
			instance.suggestion = jsonParser.B(null)
		} else if ("to" == fieldName) {
			instance.to = (if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null)
		} else if ("total_promotion_percent" == fieldName) {
			// The percent is read as a wider floating value and then narrowed to Float, so
			// precision beyond Float is lost. For example, 12.3456789012 becomes about 12.345679.
			instance.totalPromotionPercent = (if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.u().toFloat() else null)
		}
	}

	/**
	 * Output keys are written in alphabetical order. A null field is left out rather than written
	 * as a JSON null.
	 */
	override fun serialize(`object`: QuantityDiscountAttribute, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		if (`object`.detail != null) {
			jsonGenerator.z("detail", `object`.detail)
		}
		if (`object`.from != null) {
			jsonGenerator.u("from", `object`.from!!)
		}
		if (`object`.price != null) {
			// price goes through a different writer call from from and to because it is a Long and
			// they are Ints.
			jsonGenerator.v("price", `object`.price!!)
		}
		if (`object`.suggestion != null) {
			jsonGenerator.z("suggestion", `object`.suggestion)
		}
		if (`object`.to != null) {
			jsonGenerator.u("to", `object`.to!!)
		}
		if (`object`.totalPromotionPercent != null) {
			jsonGenerator.t("total_promotion_percent", `object`.totalPromotionPercent!!)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}
