package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" name suffix.
class `ProductImpressionClickRAD$$JsonObjectMapper` : JsonMapper<ProductImpressionClickRAD>() {

	/**
	 * Returns null when the input is not a JSON object. Otherwise, it fills a fresh instance, so
	 * fields absent from the JSON keep their property defaults.
	 */
	override fun parse(jsonParser: JsonParser2): ProductImpressionClickRAD? {
		val instance = ProductImpressionClickRAD()
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		if (jsonParser.g() != JsonToken.START_OBJECT) {
			jsonParser.I()
			return null
		}
		// Walks each key/value pair until the object closes. A field name parseField does not know
		// is passed over without error.
		while (jsonParser.H() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	/**
	 * An explicit JSON null sets the field to null, which replaces defaults such as blockId's
	 * "search_products".
	 */
	override fun parseField(objectInstance: ProductImpressionClickRAD, fieldName: String, jsonParser: JsonParser2) {
		if ("block_id" == fieldName) {
			objectInstance.blockId = jsonParser.B(null)
		} else if ("cel_height" == fieldName) {
			objectInstance.celHeight = jsonParser.B(null)
		} else if ("cel_width" == fieldName) {
			objectInstance.celWidth = jsonParser.B(null)
		} else if ("id" == fieldName) {
			objectInstance.id = jsonParser.B(null)
		} else if ("pos" == fieldName) {
			objectInstance.pos = jsonParser.B(null)
		} else if ("request_id" == fieldName) {
			objectInstance.requestId = jsonParser.B(null)
		} else if ("type" == fieldName) {
			objectInstance.type = jsonParser.B(null)
		}
	}

	/**
	 * The caller sets writeStartAndEndObject to false when embedding these fields in an enclosing
	 * object it opens and closes itself.
	 */
	override fun serialize(objectInstance: ProductImpressionClickRAD, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
		if (writeStartAndEndObject) {
			jsonGenerator.x()
		}
		if (objectInstance.blockId != null) {
			jsonGenerator.z("block_id", objectInstance.blockId)
		}
		if (objectInstance.celHeight != null) {
			jsonGenerator.z("cel_height", objectInstance.celHeight)
		}
		if (objectInstance.celWidth != null) {
			jsonGenerator.z("cel_width", objectInstance.celWidth)
		}
		if (objectInstance.id != null) {
			jsonGenerator.z("id", objectInstance.id)
		}
		if (objectInstance.pos != null) {
			jsonGenerator.z("pos", objectInstance.pos)
		}
		if (objectInstance.requestId != null) {
			jsonGenerator.z("request_id", objectInstance.requestId)
		}
		if (objectInstance.type != null) {
			jsonGenerator.z("type", objectInstance.type)
		}
		if (writeStartAndEndObject) {
			jsonGenerator.g()
		}
	}
}
