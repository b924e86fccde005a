/*
 * Maps ProductListAutoFilterData, an object whose data key holds an array of filter objects, to
 * and from JSON. Each array element goes to the ProductListAutoFilter mapper, which the companion
 * looks up once. This mapper handles only the array around the elements.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductListAutoFilterData$$JsonObjectMapper` : JsonMapper<ProductListAutoFilterData>() {

	companion object {
		private val productListAutoFilterMapper = LoganSquare.mapperFor(ProductListAutoFilter::class.java)
	}

	override fun parse(jsonParser: JsonParser): ProductListAutoFilterData? {
		val instance = ProductListAutoFilterData()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: ProductListAutoFilterData, fieldName: String?, jsonParser: JsonParser) {
		if ("data" == fieldName) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<ProductListAutoFilter>()
				// nextToken steps onto each element, and the element mapper then reads through
				// that element's END_OBJECT, so the next call lands on the following element or on
				// END_ARRAY. For [{"search_key":"a"}] this yields one filter with searchKey "a"
				// and the other four fields "".
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection.add(productListAutoFilterMapper.parse(jsonParser))
				}
				instance.data = collection
			} else {
				instance.data = null
			}
		}
	}

	override fun serialize(`object`: ProductListAutoFilterData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		val lstData = `object`.data
		// When data is null the key is left out entirely. Null elements in the list are skipped,
		// and each remaining element is written as its own object.
		if (lstData != null) {
			jsonGenerator.writeFieldName("data")
			jsonGenerator.writeStartArray()
			for (element in lstData) {
				if (element != null) {
					productListAutoFilterMapper.serialize(element, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
