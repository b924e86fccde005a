/*
 * Maps Purchase to and from JSON with a Jackson parser or generator, and hands every element of
 * the products array to the LoganSquare mapper for CheckoutOrderProduct. parse reads one object
 * and sends each field to parseField, which recognises only products. serialize writes products
 * when the list is not null and writes nothing else.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Purchase$$JsonObjectMapper` : JsonMapper<Purchase>() {
	companion object {
		private val checkoutOrderProductMapper =
			LoganSquare.mapperFor(CheckoutOrderProduct::class.java)
	}
	
	override fun parse(jp: JsonParser): Purchase? {
		val instance = Purchase()
		if (jp.currentToken() == null) {
			jp.nextToken()
		}
		// Returns null, not an empty Purchase, when the value is not an object.
		if (jp.currentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren()
			return null
		}
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jp.currentName()
			jp.nextToken()
			parseField(instance, fieldName, jp)
			// Consumes the value of any key other than products, so the loop resumes at the next
			// field name.
			jp.skipChildren()
		}
		return instance
	}
	
	override fun parseField(instance: Purchase, fieldName: String?, jp: JsonParser) {
		when (fieldName) {
			"products" -> if ((jp.currentToken() == JsonToken.START_ARRAY)) {
				val collection = arrayListOf<CheckoutOrderProduct>()
				// Each step moves to an element's opening token and relies on the element mapper
				// to consume through its closing token. The next nextToken then lands on another
				// element or on END_ARRAY.
				while (jp.nextToken() != JsonToken.END_ARRAY) {
					collection.add(checkoutOrderProductMapper.parse(jp))
				}
				instance.products = collection
			} else {
				// A products value that is null or not an array sets the list to null, and
				// serialize then omits the key entirely.
				instance.products = null
			}
		}
	}
	
	override fun serialize(
		`object`: Purchase,
		jg: JsonGenerator,
		writeStartAndEnd: Boolean
	) {
		if (writeStartAndEnd) {
			jg.writeStartObject()
		}
		val productList = `object`.products
		if (productList != null) {
			jg.writeFieldName("products")
			jg.writeStartArray()
			for (product in productList) {
				if (product != null) {
					checkoutOrderProductMapper.serialize(product, jg, true)
				}
			}
			jg.writeEndArray()
		}
		if (writeStartAndEnd) {
			jg.writeEndObject()
		}
	}
}
