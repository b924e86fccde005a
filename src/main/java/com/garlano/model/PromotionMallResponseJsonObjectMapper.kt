package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps PromotionMallResponse to and from JSON, with data being a list of HomeModelItem.
 */
class `PromotionMallResponse$$JsonObjectMapper` : JsonMapper<PromotionMallResponse>() {

	override fun parse(jsonParser: JsonParser): PromotionMallResponse? {
		val instance = PromotionMallResponse()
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

	override fun parseField(instance: PromotionMallResponse, fieldName: String, jsonParser: JsonParser) {
		if ("data" == fieldName) {
			// A data value that is not an array, including null, sets data to null.
			if (jsonParser.g() == JsonToken.START_ARRAY) {
				val collection = ArrayList<HomeModelItem>()
				while (jsonParser.H() != JsonToken.END_ARRAY) {
					val item = moduleHomeHomeModelItemJsonObjectMapper.parse(jsonParser)
					// An element that parses to null is still added, so the list can hold nulls.
					collection.add(item)
				}
				instance.data = collection
			} else {
				instance.data = null
			}
		} else if ("error" == fieldName) {
			// A JSON null stores null in error instead of reading it as a boolean.
			instance.error = (if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.r() else null)
		} else if ("error" == fieldName) {
			instance.message = jsonParser.B(null)
		}
	}

	override fun serialize(`object`: PromotionMallResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		// Null entries in data are skipped when written, and a null data list leaves out the key.
		val lsdata = `object`.data
		if (lsdata != null) {
			jsonGenerator.h("data")
			jsonGenerator.w()
			for (element in lsdata) {
				if (element != null) {
					moduleHomeHomeModelItemJsonObjectMapper.serialize(element, jsonGenerator, true)
				}
			}
			jsonGenerator.f()
		}
		// error is written only when it is set, so a null value drops the key.
		if (`object`.error != null) {
			jsonGenerator.e("error", `object`.error!!)
		}
		if (`object`.message != null) {
			jsonGenerator.z("error", `object`.message)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}

	companion object {

		private val moduleHomeHomeModelItemJsonObjectMapper = LoganSquare.mapperFor(HomeModelItem::class.java)
	}
}
