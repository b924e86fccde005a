/*
 * Converts HomeModelData to and from JSON, handing the nested header_info object and each element
 * of the list array to the mappers LoganSquare provides for HeaderInfo and HomeModelItem. parse
 * iterates the object's keys, parseField sets the matching property and leaves the parser on the
 * value's last token, and serialize emits only non-null properties. The model's products, shops,
 * recommendProducts and recommendProduct are neither read nor written here.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `HomeModelData$$JsonObjectMapper`: JsonMapper<HomeModelData>() {

	override fun parse(jsonParser: JsonParser): HomeModelData? {
						val instance = HomeModelData()
						if (jsonParser.currentToken() == null) {
							jsonParser.nextToken()
						}
			// A JSON null or any non-object value returns null instead of an instance holding the
			// defaults.
			if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
				jsonParser.skipChildren()
				return null
			}
			while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
							val fieldName = jsonParser.currentName()
							jsonParser.nextToken()
							parseField(instance, fieldName, jsonParser)
							// Skips nested objects or arrays under unknown keys; after header_info
							// or list the parser is already on their end token, so nothing more is
							// skipped.
							jsonParser.skipChildren()
				}
			return instance
		}

	override fun parseField(instance: HomeModelData, fieldName: String?, jsonParser: JsonParser) {
		if ("end_time" == fieldName) {
 // An explicit null sets endTime to null while an absent key keeps the default 0; a string such as
 // "120" is converted to 120 by getValueAsLong.
 if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
val itemValue = jsonParser.getValueAsLong()
instance.endTime = itemValue } else { instance.endTime = null }
} else if ("header_info" == fieldName) {
// A null or non-object value makes the nested mapper return null, so headerInfo becomes null.
instance.headerInfo = headerInfoMapper.parse(jsonParser)
} else if ("list" == fieldName) {
if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
							val collection = ArrayList<HomeModelItem>()
while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
							// Elements that are not objects parse to null and are still added to
							// the list.
							val item= homeModelItemMapper.parse(jsonParser)
	collection.add(item)
	
						}
							instance.homeModelItems = collection
						} else {
							// Anything other than an array, including null, clears the list
							// instead of keeping the empty default.
							instance.homeModelItems = null
						}
} else if ("link" == fieldName) { instance.link = jsonParser.getValueAsString(null) 
} else if ("slot_id" == fieldName) {
 if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
val itemValue = jsonParser.getValueAsLong()
instance.slotId = itemValue } else { instance.slotId = null }
} else if ("title" == fieldName) { instance.title = jsonParser.getValueAsString(null) 
} 
	}

	override fun serialize(
		currentItem: HomeModelData,
		jsonGenerator: JsonGenerator,
		writeStartAndEnd: Boolean
	) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
currentItem.let { instance ->
if(instance.endTime != null) { jsonGenerator.writeNumberField("end_time", instance.endTime!!.toLong()) } 
	
if (instance.headerInfo != null) {
												jsonGenerator.writeFieldName("header_info")
											 headerInfoMapper.serialize(instance.headerInfo, jsonGenerator, true)
											}
if (instance.homeModelItems != null) {
												jsonGenerator.writeFieldName("list")
												jsonGenerator.writeStartArray()
for (valueItem in instance.homeModelItems!!) {
								// Null items are skipped rather than written as JSON null.
								if (valueItem != null) {
								homeModelItemMapper.serialize(valueItem, jsonGenerator, true)
									}
								}
												jsonGenerator.writeEndArray()
											}
	if (instance.link != null) { jsonGenerator.writeStringField("link", instance.link) }
if(instance.slotId != null) { jsonGenerator.writeNumberField("slot_id", instance.slotId!!.toLong()) } 
	if (instance.title != null) { jsonGenerator.writeStringField("title", instance.title) }
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

companion object{
/**
 * Looked up once when the companion is initialised and shared by every parse and serialize call.
 */
private val homeModelItemMapper = LoganSquare.mapperFor(HomeModelItem::class.java)
private val headerInfoMapper = LoganSquare.mapperFor(HeaderInfo::class.java)

}
}
