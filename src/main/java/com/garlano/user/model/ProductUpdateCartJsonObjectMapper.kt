/*
 * Reads and writes ProductUpdateCart as JSON through the LoganSquare JsonMapper contract, on top
 * of a Jackson streaming parser or generator. parse walks one object token by token and hands each
 * field to parseField, which sets the matching property. parseField passes each attribute element
 * to the shared AttributeUpdate mapper. serialize writes the same keys back and leaves out any
 * property that is null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.authen.model.AttributeUpdate
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ProductUpdateCart$$JsonObjectMapper` : JsonMapper<ProductUpdateCart>() {
	companion object {
		/**
		 * Looked up once, then reused for every attribute element when both reading and writing.
		 */
		private val attributeUpdateMapper = LoganSquare.mapperFor(AttributeUpdate::class.java)
	}
	
	override fun parse(jp: JsonParser): ProductUpdateCart? {
		val instance = ProductUpdateCart()
		// A fresh parser has no current token yet, so it advances to the first token before
		// checking for an object start.
		if (jp.currentToken() == null) {
			jp.nextToken()
		}
		if (jp.currentToken() != JsonToken.START_OBJECT) {
			// A value that is not an object, such as null or an array, is skipped whole and yields
			// null rather than an empty instance.
			jp.skipChildren()
			return null
		}
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jp.currentName()
			jp.nextToken()
			parseField(instance, fieldName, jp)
			// For an unknown key whose value is an object or array, this skips to the matching
			// end, so the loop's next step lands on a field name. For scalars, and after the
			// attribute array has been read, it does nothing.
			jp.skipChildren()
		}
		return instance
	}
	
	override fun parseField(instance: ProductUpdateCart, fieldName: String?, jp: JsonParser) {
		// getValueAsString(null) gives null for JSON null and for objects or arrays, and gives the
		// text form of numbers and booleans.
		when (fieldName) {
			"attribute" -> {
				if (jp.currentToken() == JsonToken.START_ARRAY) {
					val collection = arrayListOf<AttributeUpdate>()
					while (jp.nextToken() != JsonToken.END_ARRAY) {
						collection.add(attributeUpdateMapper.parse(jp))
					}
					instance.attribute = collection
				} else {
					// A JSON null, or any value that is not an array, sets the list to null
					// instead of leaving the default empty list.
					instance.attribute = null
				}
			}
			"hash" -> instance.hash = jp.getValueAsString(null)
			"product_id" -> instance.product_id = jp.getValueAsString(null)
			"q" -> instance.q = jp.getValueAsString(null)
			"qty" -> instance.qty = jp.getValueAsString(null)
			"shop_id" -> instance.shop_id = jp.getValueAsString(null)
		}
	}
	
	override fun serialize(
		`object`: ProductUpdateCart,
		jg: JsonGenerator,
		writeStartAndEnd: Boolean
	) {
		if (writeStartAndEnd) {
			jg.writeStartObject()
		}
		val attributeList = `object`.attribute
		if (attributeList != null) {
			jg.writeFieldName("attribute")
			jg.writeStartArray()
			for (update in attributeList) {
				if (update != null) {
					attributeUpdateMapper.serialize(update, jg, true)
				}
			}
			jg.writeEndArray()
		}
		// A null string is omitted instead of being written as JSON null. After a round trip the
		// key is absent, so parse leaves the property at its "" default and a null hash comes back
		// as "".
		if (`object`.hash != null) {
			jg.writeStringField("hash", `object`.hash)
		}
		if (`object`.product_id != null) {
			jg.writeStringField("product_id", `object`.product_id)
		}
		if (`object`.q != null) {
			jg.writeStringField("q", `object`.q)
		}
		if (`object`.qty != null) {
			jg.writeStringField("qty", `object`.qty)
		}
		if (`object`.shop_id != null) {
			jg.writeStringField("shop_id", `object`.shop_id)
		}
		if (writeStartAndEnd) {
			jg.writeEndObject()
		}
	}
}
