package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" name suffix.
class `ProductRADBase$$JsonObjectMapper` : JsonMapper<ProductRADBase>() {

	/**
	 * Returns null when the input is not a JSON object. Keys absent from the object leave the
	 * empty-string defaults.
	 */
	override fun parse(jsonParser: JsonParser2): ProductRADBase? {
		val instance = ProductRADBase()
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		if (jsonParser.g() != JsonToken.START_OBJECT) {
			jsonParser.I()
			return null
		}
		while (jsonParser.H() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	/**
	 * Also called by ProductRAD's mapper for keys that ProductRAD does not handle itself. Any
	 * other key is ignored here.
	 */
	override fun parseField(objectInstance: ProductRADBase, fieldName: String, jsonParser: JsonParser2) {
		if ("brand_id" == fieldName) {
			objectInstance.brandId = jsonParser.B(null)
		} else if ("brand_name" == fieldName) {
			objectInstance.brandName = jsonParser.B(null)
		}
	}

	/**
	 * With writeStartAndEndObject false, only the two brand fields are written, so a subclass
	 * mapper can merge them into its own object.
	 */
	override fun serialize(objectInstance: ProductRADBase, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
		if (writeStartAndEndObject) {
			jsonGenerator.x()
		}
		if (objectInstance.brandId != null) {
			jsonGenerator.z("brand_id", objectInstance.brandId)
		}
		if (objectInstance.brandName != null) {
			jsonGenerator.z("brand_name", objectInstance.brandName)
		}
		if (writeStartAndEndObject) {
			jsonGenerator.g()
		}
	}
}
