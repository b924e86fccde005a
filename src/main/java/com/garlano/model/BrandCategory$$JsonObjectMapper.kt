/*
 * Converts BrandCategory objects to and from JSON with Jackson's streaming parser and generator,
 * for LoganSquare. parse hands each key's value to parseField, and the "brands" array goes element
 * by element through the shared BrandItem mapper. serialize writes the same keys back and leaves
 * out each null property. The active property has no JSON key, so it is never read or written
 * here.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `BrandCategory$$JsonObjectMapper` : JsonMapper<BrandCategory>() {

	override fun parse(jsonParser: JsonParser): BrandCategory? {
		// Properties start from the constructor defaults, so a key missing from the JSON keeps ""
		// or 0, while a key given as JSON null sets null.
		var instance: BrandCategory? = BrandCategory()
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
			// A nested object or array left unread by parseField, such as an unknown key's value,
			// is skipped here so the next nextToken lands on a key. On a scalar, or on the
			// END_ARRAY left by the brands loop, this does nothing.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(objectInstance: BrandCategory?, fieldName: String?, jsonParser: JsonParser) {
		if ("brands" == fieldName) {
			if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
				val collection1 = ArrayList<BrandItem>()
				// Elements that are not objects, such as null, make the BrandItem mapper return
				// null and are dropped, so [{...}, null, {...}] gives a list of 2.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					val brandItem1 = brandItemMapper.parse(jsonParser)
					if (brandItem1 != null) {
						collection1.add(brandItem1)
					}
				}
				objectInstance!!.brandItems = collection1
			} else {
				objectInstance!!.brandItems = null
			}
		} else if ("display_order" == fieldName) {
			objectInstance!!.displayOrder = jsonParser.getValueAsString(null)
		} else if ("category_id" == fieldName) {
			objectInstance!!.categoryId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
		} else if ("name" == fieldName) {
			objectInstance!!.name = jsonParser.getValueAsString(null)
		} else if ("path" == fieldName) {
			objectInstance!!.path = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(objectInstance: BrandCategory, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}

		val collection1 = objectInstance.brandItems
		if (collection1 != null) {
			jsonGenerator!!.writeFieldName("brands")
			jsonGenerator!!.writeStartArray()
			for (objectele1 in collection1) {
				if (objectele1 != null) {
					brandItemMapper.serialize(objectele1, jsonGenerator, true)
				}
			}

			jsonGenerator!!.writeEndArray()
		}

		if (objectInstance.displayOrder != null) {
			jsonGenerator.writeStringField("display_order", objectInstance.displayOrder)
		}

		if (objectInstance.categoryId != null) {
			jsonGenerator.writeNumberField("category_id", objectInstance.categoryId!!)
		}

		if (objectInstance.name != null) {
			jsonGenerator.writeStringField("name", objectInstance.name)
		}

		if (objectInstance.path != null) {
			jsonGenerator.writeStringField("path", objectInstance.path)
		}

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

	companion object {
		private val brandItemMapper = LoganSquare.mapperFor(BrandItem::class.java)
	}

}
