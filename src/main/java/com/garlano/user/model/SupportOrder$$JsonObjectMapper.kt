/*
 * Converts SupportOrder to and from JSON and hands each element of its data array to the
 * SupportOrderDetail mapper held in the companion. parse walks the object's keys and passes each
 * value to parseField. serialize writes data as an array of nested objects, followed by the title
 * string.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `SupportOrder$$JsonObjectMapper` : JsonMapper<SupportOrder>() {

    override fun parse(jsonParser: JsonParser): SupportOrder? {
        val instance = SupportOrder()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SupportOrder, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "data" -> {
                // Only a JSON array fills data. Any other value, including JSON null or an object,
                // sets data to null, and parse then skips an object's contents. An empty array
                // gives an empty list.
                if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                    val collection = mutableListOf<SupportOrderDetail>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        // Each call consumes one whole element and leaves the parser on that
                        // element's closing token, so the loop's nextToken moves to the next
                        // element.
                        val subInstance = SUPPORTORDERDETAIL_TYPE_CONVERTER.parse(jsonParser)
                        collection.add(subInstance)
                    }
                    instance.data = collection
                } else {
                    instance.data = null
                }
            }
            "title" -> instance.title = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: SupportOrder, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lslist = `object`.data
        if (lslist != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            // Null entries are skipped, so the written array can be shorter than the list.
            for (lsItem in lslist) {
                if (lsItem != null) {
                    SUPPORTORDERDETAIL_TYPE_CONVERTER.serialize(lsItem, jsonGenerator, true)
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

    companion object {
        /**
         * Looked up once when the companion is initialised, then shared by every parse and
         * serialize call.
         */
        private val SUPPORTORDERDETAIL_TYPE_CONVERTER = LoganSquare.mapperFor(SupportOrderDetail::class.java)
    }
}
