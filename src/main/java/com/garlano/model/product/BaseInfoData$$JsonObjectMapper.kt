/*
 * Converts BaseInfoData to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare mapper. parse walks one JSON object field by field and hands each value to
 * parseField, which fills title and details. Each details element goes to the BaseInfoDetail
 * mapper, and serialize writes the same two keys back, leaving out null ones.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `BaseInfoData$$JsonObjectMapper` : JsonMapper<BaseInfoData>() {

	companion object {
		/**
		 * Looked up once when the companion is initialized, then shared by parse and serialize for
		 * every details element.
		 */
		private val BASE_INFO_DETAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(BaseInfoDetail::class.java)
	}

	public override fun parse(jsonParser: JsonParser): BaseInfoData? {
		val instance = BaseInfoData()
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
			// When parseField left the parser on an unknown object or array, this moves past the
			// whole value. After a scalar or a fully consumed nested value it does nothing, so the
			// next nextToken lands on the following field name or END_OBJECT.
			jsonParser.skipChildren()
		}
		return instance
	}

	public override fun parseField(instance: BaseInfoData, fieldName: String?, jsonParser: JsonParser) {
		if ("details" == fieldName) {
			if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<BaseInfoDetail>()
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection.add(BASE_INFO_DETAIL__JSONOBJECTMAPPER.parse(jsonParser))

				}
					instance.details = collection
			} else {
				// Any non-array value, such as null or an object, clears the list; an object is
				// then skipped by parse.
				instance.details = null
			}
		} else if ("title" == fieldName) {
				instance.title = jsonParser.getValueAsString(null)
		}
	}

	public override fun serialize(`object`: BaseInfoData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		val details = `object`.details
		if (details != null) {
			jsonGenerator.writeFieldName("details")
			jsonGenerator.writeStartArray()
			for (item in details) {
				if (item == null) {
					continue
				}
				BASE_INFO_DETAIL__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true)
			}
			jsonGenerator.writeEndArray()
		}
		if (`object`.title != null) {
			jsonGenerator.writeStringField("title", `object`.title)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
