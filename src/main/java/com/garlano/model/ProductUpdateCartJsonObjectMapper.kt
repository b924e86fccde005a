/*
 * Reads and writes ProductUpdateCart as JSON with Jackson's streaming API. parse walks the
 * object's keys and calls parseField for each. parseField fills the scalar fields as strings and
 * builds the two lists through mappers that the companion object fetches from LoganSquare. The
 * combo_discount_item list uses the mapper registered for ProductUpdateCart itself, so nested cart
 * entries are parsed and written recursively. serialize writes the lists first, then the string
 * fields, leaving out any null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductUpdateCart$$JsonObjectMapper` : JsonMapper<ProductUpdateCart>() {

	override fun parse(jsonParser: JsonParser): ProductUpdateCart? {
		val instance = ProductUpdateCart()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Skips any object or array left unread under the current key, so the next nextToken
			// lands on the following key or on END_OBJECT.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: ProductUpdateCart, fieldName: String, jsonParser: JsonParser) {
		if ("attribute" == fieldName) {
			if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<AttributeUpdate>()
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// Each array element is handed to the AttributeUpdate mapper with the parser
					// positioned on that element.
					collection.add(productUpdateCartAttributeUpdateJsonObjectMapper.parse(jsonParser))
				}
				instance.attribute = collection
			} else {
				// Any non-array value, including JSON null, sets the list to null instead of
				// keeping the empty default.
				instance.attribute = null
			}
		} else if ("combo_discount_item" == fieldName) {
			if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<ProductUpdateCart>()
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// Elements go through the mapper registered for ProductUpdateCart, so an
					// element can carry its own combo_discount_item list, nested to any depth.
					collection.add(productUpdateCartJsonObjectMapper.parse(jsonParser))
				}
				instance.comboDiscountItem = collection
			} else {
				instance.comboDiscountItem = null
			}
		} else if ("hash" == fieldName) {
			// getValueAsString(null) gives null for a JSON null, so hash becomes null rather than
			// keeping its empty default.
			instance.hash = jsonParser.getValueAsString(null)
		} else if ("product_id" == fieldName) {
			instance.product_id = jsonParser.getValueAsString(null)
		} else if ("q" == fieldName) {
			instance.q = jsonParser.getValueAsString(null)
		} else if ("qty" == fieldName) {
			// A numeric qty such as 3 is read as the string "3", because getValueAsString converts
			// scalar values to text.
			instance.qty = jsonParser.getValueAsString(null)
		} else if ("shop_id" == fieldName) {
			instance.shop_id = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: ProductUpdateCart, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		val lsattribute = `object`.attribute
		// A null list leaves the key out entirely, while an empty list is written as "attribute":
		// [].
		if (lsattribute != null) {
			jsonGenerator.writeFieldName("attribute")
			jsonGenerator.writeStartArray()
			for (element in lsattribute) {
				// Null elements are dropped, so a list [a, null] is written as a one-element
				// array.
				if (element != null) {
					productUpdateCartAttributeUpdateJsonObjectMapper.serialize(element, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		val lscombo_discount_item = `object`.comboDiscountItem
		if (lscombo_discount_item != null) {
			jsonGenerator.writeFieldName("combo_discount_item")
			jsonGenerator.writeStartArray()
			for (element in lscombo_discount_item) {
				if (element != null) {
					// Writes each nested entry as a full object, including its own
					// combo_discount_item list.
					productUpdateCartJsonObjectMapper.serialize(element, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		// Only null strings are left out; the default empty strings are still sent, for example
		// "hash": "".
		if (`object`.hash != null) {
			jsonGenerator.writeStringField("hash", `object`.hash)
		}
		if (`object`.product_id != null) {
			jsonGenerator.writeStringField("product_id", `object`.product_id)
		}
		if (`object`.q != null) {
			jsonGenerator.writeStringField("q", `object`.q)
		}
		if (`object`.qty != null) {
			jsonGenerator.writeStringField("qty", `object`.qty)
		}
		if (`object`.shop_id != null) {
			jsonGenerator.writeStringField("shop_id", `object`.shop_id)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

	companion object {

		/**
		 * Both mappers are looked up once, when the companion is initialised, and shared by every
		 * instance of this mapper.
		 */
		private val productUpdateCartAttributeUpdateJsonObjectMapper = LoganSquare.mapperFor(AttributeUpdate::class.java)

		private val productUpdateCartJsonObjectMapper = LoganSquare.mapperFor(ProductUpdateCart::class.java)
	}
}
