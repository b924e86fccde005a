/*
 * LoganSquare mapper between JSON and Attributes, including the nested value array of SubAttribute
 * objects. parse walks one object's keys and hands each value to parseField, which fills the
 * matching property and delegates each array element to the SubAttribute mapper. serialize writes
 * the non-null fields and passes each non-null element back to that mapper. A key missing from the
 * JSON keeps the default from Attributes(), so an absent value array leaves an empty list, while a
 * value that is not an array sets the list to null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Attributes$$JsonObjectMapper` : JsonMapper<Attributes>() {
	private companion object {
		/**
		 * Looked up once and reused for every element in both directions.
		 */
		val COM_SENDO_SENMALL_MODEL_SUBATTRIBUTE__JSONOBJECTMAPPER =
			LoganSquare.mapperFor(SubAttribute::class.java)
	}

	override fun parse(jsonParser: JsonParser): Attributes? {
		val instance = Attributes()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		// A non-object input is skipped and yields null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName: String = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Has no effect after a parsed array, where the parser sits on END_ARRAY, but skips a
			// whole object given as value or under an unknown key.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: Attributes?, fieldName: String?, jsonParser: JsonParser) {
		if ("attribute_id" == fieldName) {
			instance!!.attributeId =
				if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
		} else if ("name" == fieldName) {
			instance!!.attributeName = jsonParser.getValueAsString(null)
		} else if ("type" == fieldName) {
			// type is read as a float, so 2 in the JSON becomes 2.0.
			instance!!.attributeType =
				if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getFloatValue().toFloat() else null
		} else if ("background" == fieldName) {
			instance!!.background = jsonParser.getValueAsString(null)
		} else if ("product_option" == fieldName) {
			instance!!.product_option = jsonParser.getValueAsString(null)
		} else if ("search_key" == fieldName) {
			instance!!.search_key = jsonParser.getValueAsString(null)
		} else if ("show_required" == fieldName) {
			instance!!.show_required = jsonParser.getValueAsString(null)
		} else if ("value" == fieldName) {
			if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
				val collection: java.util.ArrayList<SubAttribute?> = java.util.ArrayList()
				while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
					// Whatever the SubAttribute mapper returns, null included, is added, so list
					// positions follow the JSON array.
					val item: SubAttribute? =
						`Attributes$$JsonObjectMapper`.COM_SENDO_SENMALL_MODEL_SUBATTRIBUTE__JSONOBJECTMAPPER.parse(
							jsonParser)
					collection.add(item)
				}
				instance!!.subAttributeList = collection
			} else {
				instance!!.subAttributeList = null
			}
		}
	}

	override fun serialize(
		`object`: Attributes?,
		jsonGenerator: JsonGenerator,
		writeStartAndEnd: Boolean,
	) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`!!.attributeId != null) {
			jsonGenerator.writeNumberField("attribute_id", `object`.attributeId!!)
		}
		if (`object`.attributeName != null) {
			jsonGenerator.writeStringField("name", `object`.attributeName)
		}
		if (`object`.attributeType != null) {
			jsonGenerator.writeNumberField("type", `object`.attributeType!!)
		}
		if (`object`.background != null) {
			jsonGenerator.writeStringField("background", `object`.background)
		}
		if (`object`.product_option != null) {
			jsonGenerator.writeStringField("product_option", `object`.product_option)
		}
		if (`object`.search_key != null) {
			jsonGenerator.writeStringField("search_key", `object`.search_key)
		}
		if (`object`.show_required != null) {
			jsonGenerator.writeStringField("show_required", `object`.show_required)
		}
		val lstSubAttribute: List<SubAttribute?>? = `object`.subAttributeList
		if (lstSubAttribute != null) {
			jsonGenerator.writeFieldName("value")
			jsonGenerator.writeStartArray()
			for (subAttribute: SubAttribute? in lstSubAttribute) {
				// Null elements are dropped, so a list [a, null, b] is written as two objects.
				if (subAttribute != null) {
					`Attributes$$JsonObjectMapper`.COM_SENDO_SENMALL_MODEL_SUBATTRIBUTE__JSONOBJECTMAPPER.serialize(
						subAttribute,
						jsonGenerator,
						true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
