package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Converts Cart to and from JSON, delegating the nested campaign, metadata, cart items and
 * out-of-stock products to their own LoganSquare mappers. parse loops over the object's keys and
 * calls parseField with the parser on each value. The three array keys are read element by element
 * until END_ARRAY. serialize writes only non-null properties, wrapping nested objects and arrays
 * in their own start and end tokens.
 */
class `Cart$$JsonObjectMapper`: JsonMapper<Cart>() {

	/**
	 * Nested mappers are looked up once when the class loads and are shared by every instance of
	 * this mapper.
	 */
	companion object {
		private val metaDatasMapper = LoganSquare.mapperFor(MetaDatas::class.java)
		private val campaignMapper = LoganSquare.mapperFor(Campaign::class.java)
		private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)
		private val cartItemMapper = LoganSquare.mapperFor(CartItem::class.java)

	}

	override fun parse(jsonParser: JsonParser): Cart? {
		val instance = Cart()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		// Input that is not an object is skipped and returns null instead of an empty Cart.
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()

			parseField(instance, fieldName, jsonParser)
			// After a nested mapper or an array loop, the parser rests on the closing END_OBJECT
			// or END_ARRAY, where this call does nothing. It only advances past container values
			// under keys that parseField does not handle.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: Cart, fieldName: String?, jsonParser: JsonParser) {
		if ("campaign_message" == fieldName) {
			instance.campainMessage = campaignMapper.parse(jsonParser)
		} else if ("shop_items" == fieldName) {
			// Any non-array value, including JSON null, sets the list to null, replacing the
			// default empty list.
			if (jsonParser.currentToken == JsonToken.START_ARRAY) {
				val collection = java.util.ArrayList<CartItem>()
				// Each nextToken moves onto the next element's first token. The item mapper
				// consumes the whole element, so the loop then sees either the next element or
				// END_ARRAY.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection.add(cartItemMapper.parse(jsonParser))
				}
				instance.data = collection
			} else {
				instance.data = null
			}
		} else if ("errors" == fieldName) {
			if (jsonParser.currentToken == JsonToken.START_ARRAY) {
				val collection = java.util.ArrayList<String>()
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// getValueAsString(null) yields null for a JSON null element and text for
					// numbers or booleans.
					collection.add(jsonParser.getValueAsString(null))
				}
				instance.errors = collection
			} else {
				instance.errors = null
			}
		 } else if ("meta_data" == fieldName) {
			 instance.metaData = metaDatasMapper.parse(jsonParser)
		} else if ("out_stock_items" == fieldName) {
			if (jsonParser.currentToken == JsonToken.START_ARRAY) {
				val collection = java.util.ArrayList<ProductDetail>()
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection.add(productDetailMapper.parse(jsonParser))
				}
				instance.productsOutStock = collection
			} else {
				instance.productsOutStock = null
			}
		} else if ("total" == fieldName) {
			// A JSON null gives a null total, while numeric text is coerced by valueAsInt.
			instance.total = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
		}
	}


	override fun serialize(`object`: Cart, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}

		`object`.campainMessage?.run{
			jsonGenerator.writeFieldName("campaign_message")
			// Passing true makes the nested mapper write its own braces after the field name.
			campaignMapper.serialize(this, jsonGenerator, true)
		}
		`object`.data?.run {
			jsonGenerator.writeFieldName("shop_items")
			jsonGenerator.writeStartArray()
			for (item in this) {
				// Null entries are dropped, so the written array can be shorter than the list.
				if (item != null) {
					cartItemMapper.serialize(item, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		`object`.errors?.run {
			jsonGenerator.writeFieldName("errors")
			jsonGenerator.writeStartArray()
			for (errorsItem in this) {
				if (errorsItem != null) {
					jsonGenerator.writeString(errorsItem)
				}
			}
			jsonGenerator.writeEndArray()
		}

		`object`.metaData?.run{
			jsonGenerator.writeFieldName("meta_data")
			metaDatasMapper.serialize(this, jsonGenerator, true)
		}
		`object`.productsOutStock?.run{
			jsonGenerator.writeFieldName("out_stock_items")
			jsonGenerator.writeStartArray()
			for (item in this) {
				if (item != null) {
					productDetailMapper.serialize(item, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		// Inside run, this is the Int total, which is written as a number field.
		`object`.total?.run{
			jsonGenerator.writeNumberField("total", this)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
