/*
 * Reads and writes IconData as JSON through a Jackson streaming parser and generator. parse checks
 * for an opening object, then walks each key, hands its value to parseField and skips whatever
 * that value left unread, so unknown keys and nested structures are stepped over. parseField sets
 * one property per known key and passes each icons element to the Icon mapper held in the
 * companion object. serialize writes the fields in alphabetical key order and adds the surrounding
 * braces only when writeStartAndEnd is true.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `IconData$$JsonObjectMapper` : JsonMapper<IconData>() {
	companion object {
		/**
		 * Looked up once and reused by parseField and serialize for every element of icons.
		 */
		private val COM_SENDO_DC2WIDGETSDK_MODEL_ICON__JSONOBJECTMAPPER: JsonMapper<Icon> = LoganSquare.mapperFor(Icon::class.java)
	}

	@Throws(IOException::class)
	override fun parse(parser: JsonParser): IconData? {
		val instance = IconData()
		// A fresh parser has no current token yet, so it steps onto the first one before the
		// object check.
		if (parser.currentToken() == null) {
			parser.nextToken()
		}
		// Any value other than an object, such as null or an array, is skipped whole and yields
		// null instead of an instance.
		if (parser.currentToken() != JsonToken.START_OBJECT) {
			parser.skipChildren()
			return null
		}
		while (parser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = parser.currentName()
			parser.nextToken()
			parseField(instance, fieldName, parser)
			// For an object or array that parseField did not read, such as one under an unknown
			// key, this jumps to its closing token so the next nextToken lands on a key.
			parser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: IconData, fieldName: String?, parser: JsonParser) {
		if ("endTime".equals(fieldName)) {
			// A null or non-numeric value becomes 0; a numeric string such as "12" becomes 12.
			instance.endTime = parser.getValueAsLong()
		} else if ("icons".equals(fieldName)) {
			if (parser.currentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<Icon>()
				while (parser.nextToken() != JsonToken.END_ARRAY) {
					// Each element is parsed from its own first token, and the loop ends at the
					// array's closing bracket.
					collection.add(COM_SENDO_DC2WIDGETSDK_MODEL_ICON__JSONOBJECTMAPPER.parse(parser))
				}
				instance.icons = collection
			} else {
				// A non-array value (e.g. null) leaves no icons
				instance.icons = ArrayList()
			}
		} else if ("image".equals(fieldName)) {
			// A JSON null keeps the current value, which on a fresh instance is the empty-string
			// default.
			instance.image = parser.getValueAsString(instance.image)
		} else if ("promotion_type".equals(fieldName)) {
			instance.promotionType = parser.getValueAsString(instance.promotionType)
		} else if ("startTime".equals(fieldName)) {
			instance.startTime = parser.getValueAsLong()
		} else if ("title".equals(fieldName)) {
			instance.title = parser.getValueAsString(instance.title)
		} else if ("viewall_link".equals(fieldName)) {
			instance.viewallLink = parser.getValueAsString(instance.viewallLink)
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: IconData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			generator.writeStartObject()
		}
		// Keys are written in alphabetical order, not in declaration order.
		generator.writeNumberField("endTime", `object`.endTime)
		val lcicons: List<Icon> = `object`.icons
		if (lcicons != null) {
			generator.writeFieldName("icons")
			generator.writeStartArray()
			for (lcicons_element in lcicons) {
				if (lcicons_element != null) {
					COM_SENDO_DC2WIDGETSDK_MODEL_ICON__JSONOBJECTMAPPER.serialize(lcicons_element, generator, true)
				}
			}
			generator.writeEndArray()
		}
		if (`object`.image != null) {
			generator.writeStringField("image", `object`.image)
		}
		if (`object`.promotionType != null) {
			generator.writeStringField("promotion_type", `object`.promotionType)
		}
		generator.writeNumberField("startTime", `object`.startTime)
		if (`object`.title != null) {
			generator.writeStringField("title", `object`.title)
		}
		if (`object`.viewallLink != null) {
			generator.writeStringField("viewall_link", `object`.viewallLink)
		}
		if (writeStartAndEnd) {
			generator.writeEndObject()
		}
	}
}
