/*
 * Converts SupportOrder to and from a JSON object whose data key holds an array of
 * SupportOrderDetail objects and whose title key holds a string. parse loops over the outer
 * fields, and parseField builds the list by handing each array element to the SupportOrderDetail
 * mapper. serialize writes the list back through that same mapper as one full object per element
 * and leaves out a null list, null entries and a null title.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SupportOrder$$JsonObjectMapper` : JsonMapper<SupportOrder>() {
	/**
	 * Looked up once per mapper instance and reused for every element, both when reading and when
	 * writing.
	 */
	private val supportOrderDetailMapper: JsonMapper<SupportOrderDetail> = LoganSquare.mapperFor(SupportOrderDetail::class.java)

	override fun parse(jsonParser: JsonParser): SupportOrder? {
		val instance = SupportOrder()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: SupportOrder, fieldName: String, jsonParser: JsonParser) : Unit {
		if ("data" == fieldName) {
			// A data value that is not an array, such as JSON null or a single object, sets data
			// to null. The skipChildren call in parse then passes over a stray object.
			if (jsonParser.currentToken() == JsonToken.START_ARRAY) {

				val collection1 = ArrayList<SupportOrderDetail>()
				// Each nextToken() moves onto the next element or the array end, and the nested parse
				// consumes one detail object.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					val item1 = supportOrderDetailMapper.parse(jsonParser)
					collection1.add(item1)
				}
				instance.data = collection1
			} else {
				instance.data = null
			}
		} else if ("title" == fieldName) {
			instance.title = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: SupportOrder, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) : Unit {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		// Reading data into a local once lets the null check smart-cast it for the loop.
		val list = `object`.data
		if (list != null) {
			jsonGenerator.writeFieldName("data")
			jsonGenerator.writeStartArray()
			for (detail in list) {
				// Null entries are skipped, so the written array can be shorter than the list.
				if (detail != null) {
					// true makes the detail mapper open and close its own object for each element.
					supportOrderDetailMapper.serialize(detail, jsonGenerator, true)
				}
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
