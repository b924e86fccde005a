/*
 * Maps NewBuyerProductResponse.Data to and from JSON and passes the campaign object and every
 * products element to mappers obtained from LoganSquare. parse steps onto the first token if
 * needed and returns null for a non-object. For each key it moves to the value, lets parseField
 * read it, then skips any unread nested structure. serialize always writes the two booleans and
 * writes the other fields only when present, in alphabetical key order.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NewBuyerProductResponse$Data$$JsonObjectMapper` : JsonMapper<NewBuyerProductResponse.Data>() {
	companion object {
		/**
		 * Both mappers are fetched once when the companion is initialised and reused for every
		 * nested campaign and product.
		 */
		private val COM_SENDO_DC2WIDGETSDK_MODEL_CAMPAIGN__JSONOBJECTMAPPER: JsonMapper<Campaign> = LoganSquare.mapperFor(Campaign::class.java)
		private val COM_SENDO_DC2WIDGETSDK_MODEL_PRODUCTITEM__JSONOBJECTMAPPER: JsonMapper<ProductItem> = LoganSquare.mapperFor(ProductItem::class.java)
	}

	@Throws(IOException::class)
	override fun parse(parser: JsonParser): NewBuyerProductResponse.Data? {
		val instance = NewBuyerProductResponse.Data()
		if (parser.currentToken() == null) {
			parser.nextToken()
		}
		if (parser.currentToken() != JsonToken.START_OBJECT) {
			parser.skipChildren()
			return null
		}
		while (parser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = parser.currentName()
			parser.nextToken()
			parseField(instance, fieldName, parser)
			parser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: NewBuyerProductResponse.Data, fieldName: String?, parser: JsonParser) {
		if ("campaign".equals(fieldName)) {
			// The nested parse returns null when the value is not an object, which leaves campaign
			// null.
			instance.campaign = COM_SENDO_DC2WIDGETSDK_MODEL_CAMPAIGN__JSONOBJECTMAPPER.parse(parser)
		} else if ("navigation_link".equals(fieldName)) {
			// A JSON null sets navigationLink to null, replacing its empty-string default.
			instance.navigationLink = parser.getValueAsString(null)
		} else if ("next_page".equals(fieldName)) {
			// Gives false for null or an unrecognised value; a non-zero integer gives true.
			instance.nextPage = parser.getValueAsBoolean()
		} else if ("products".equals(fieldName)) {
			if (parser.currentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<ProductItem>()
				while (parser.nextToken() != JsonToken.END_ARRAY) {
					// Each product parse starts on the element's first token and consumes it
					// through its end, so the loop's nextToken reaches the next element or the
					// closing bracket.
					collection.add(COM_SENDO_DC2WIDGETSDK_MODEL_PRODUCTITEM__JSONOBJECTMAPPER.parse(parser))
				}
				instance.products = collection
			} else {
				// A non-array value (e.g. null) leaves no products
				instance.products = ArrayList()
			}
		} else if ("show_widget".equals(fieldName)) {
			instance.showWidget = parser.getValueAsBoolean()
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: NewBuyerProductResponse.Data, generator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			generator.writeStartObject()
		}
		// A null campaign writes no key at all rather than a JSON null.
		if (`object`.campaign != null) {
			generator.writeFieldName("campaign")
			COM_SENDO_DC2WIDGETSDK_MODEL_CAMPAIGN__JSONOBJECTMAPPER.serialize(`object`.campaign, generator, true)
		}
		if (`object`.navigationLink != null) {
			generator.writeStringField("navigation_link", `object`.navigationLink)
		}
		// Both boolean flags are written even when false, so the output always carries next_page
		// and show_widget.
		generator.writeBooleanField("next_page", `object`.nextPage)
		val lcproducts: List<ProductItem> = `object`.products
		if (lcproducts != null) {
			generator.writeFieldName("products")
			generator.writeStartArray()
			for (lcproducts_element in lcproducts) {
				if (lcproducts_element != null) {
					COM_SENDO_DC2WIDGETSDK_MODEL_PRODUCTITEM__JSONOBJECTMAPPER.serialize(lcproducts_element, generator, true)
				}
			}
			generator.writeEndArray()
		}
		generator.writeBooleanField("show_widget", `object`.showWidget)
		if (writeStartAndEnd) {
			generator.writeEndObject()
		}
	}
}
