package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps ProductUpdateCart to and from JSON, including nested combo_discount_item entries of the
 * same type.
 */
class `ProductUpdateCart$$JsonObjectMapper` : JsonMapper<ProductUpdateCart>() {

	override fun parse(jsonParser: JsonParser): ProductUpdateCart? {
		val instance = ProductUpdateCart()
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

	override fun parseField(instance: ProductUpdateCart, fieldName: String, jsonParser: JsonParser) {
		// When a list key holds anything other than an array, including null, the list is set to
		// null, not left empty.
		if ("attribute" == fieldName) {
			if (jsonParser.g() == JsonToken.START_ARRAY) {
				val collection = ArrayList<AttributeUpdate>()
				// Items are parsed until the array closes. An empty array gives an empty list, not
				// null.
				while (jsonParser.H() != JsonToken.END_ARRAY) {
					// The nested mapper returns null for an element that is not an object, and
					// that null is still added to the list.
					val item = productUpdateCartAttributeUpdateJsonObjectMapper.parse(jsonParser)
					collection.add(item)
				}
				instance.attribute = collection
			} else {
				instance.attribute = null
			}
		} else if ("combo_discount_item" == fieldName) {
			if (jsonParser.g() == JsonToken.START_ARRAY) {
				val collection = ArrayList<ProductUpdateCart>()
				while (jsonParser.H() != JsonToken.END_ARRAY) {
					// combo_discount_item elements go back through this same mapper, so nesting
					// can go as deep as the JSON does.
					val item = productUpdateCartJsonObjectMapper.parse(jsonParser)
					collection.add(item)
				}
				instance.comboDiscountItem = collection
			} else {
				instance.comboDiscountItem = null
			}
		} else if ("hash" == fieldName) {
			instance.hash = jsonParser.B(null)
		} else if ("product_id" == fieldName) {
			instance.product_id = jsonParser.B(null)
		} else if ("q" == fieldName) {
			instance.q = jsonParser.B(null)
		} else if ("qty" == fieldName) {
			instance.qty = jsonParser.B(null)
		} else if ("shop_id" == fieldName) {
			instance.shop_id = jsonParser.B(null)
		}
	}

	/**
	 * Keys are written in a fixed order: lists first, then the string fields alphabetically. Null
	 * fields are left out entirely.
	 */
	override fun serialize(`object`: ProductUpdateCart, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		val lsattribute = `object`.attribute
		if (lsattribute != null) {
			jsonGenerator.h("attribute")
			jsonGenerator.w()
			for (element in lsattribute) {
				// Null list elements are skipped, so a list that holds nulls serializes shorter
				// than it is.
				if (element != null) {
					productUpdateCartAttributeUpdateJsonObjectMapper.serialize(element, jsonGenerator, true)
				}
			}
			jsonGenerator.f()
		}
		val lscombo_discount_item = `object`.comboDiscountItem
		if (lscombo_discount_item != null) {
			jsonGenerator.h("combo_discount_item")
			jsonGenerator.w()
			for (element in lscombo_discount_item) {
				if (element != null) {
					productUpdateCartJsonObjectMapper.serialize(element, jsonGenerator, true)
				}
			}
			jsonGenerator.f()
		}
		if (`object`.hash != null) {
			jsonGenerator.z("hash", `object`.hash)
		}
		if (`object`.product_id != null) {
			jsonGenerator.z("product_id", `object`.product_id)
		}
		if (`object`.q != null) {
			jsonGenerator.z("q", `object`.q)
		}
		if (`object`.qty != null) {
			jsonGenerator.z("qty", `object`.qty)
		}
		if (`object`.shop_id != null) {
			jsonGenerator.z("shop_id", `object`.shop_id)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}

	/**
	 * The mappers are looked up once per class load and shared by every instance.
	 */
	companion object {

		private val productUpdateCartAttributeUpdateJsonObjectMapper = LoganSquare.mapperFor(AttributeUpdate::class.java)

		/**
		 * This mapper refers to its own type, which is what lets combo items nest.
		 */
		private val productUpdateCartJsonObjectMapper = LoganSquare.mapperFor(ProductUpdateCart::class.java)
	}
}
