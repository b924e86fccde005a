package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps ProductTypeInfo to and from a JSON object that has the single key "product_type".
 */
class `ProductTypeInfo$$JsonObjectMapper` : JsonMapper<ProductTypeInfo>() {

	override fun parse(jsonParser: JsonParser): ProductTypeInfo? {
		val instance = ProductTypeInfo()
		// A parser that has not yet been positioned on a token is stepped forward once before its
		// current token is checked.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// Input that is not an object yields null rather than an empty instance.
		if (jsonParser.g() != JsonToken.START_OBJECT) {
			jsonParser.I()
			return null
		}
		// Each pass reads one key, steps to its value and hands it to parseField. Keys that
		// parseField does not match are left unhandled there, so unknown keys do not fail the
		// parse.
		while (jsonParser.H() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	override fun parseField(instance: ProductTypeInfo, fieldName: String, jsonParser: JsonParser) {
		if ("product_type" == fieldName) {
			instance.productType = jsonParser.B(null)
		}
	}

	override fun serialize(`object`: ProductTypeInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		// A null productType leaves the key out of the output instead of writing a JSON null.
		if (`object`.productType != null) {
			jsonGenerator.z("product_type", `object`.productType)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}
