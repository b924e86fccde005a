/*
 * Converts SupportOrder, a title plus a list of SupportOrderDetail entries, to and from JSON.
 * Fields are read in the same loop the other mappers use, and the nested list is handled by
 * handing each array element to the SupportOrderDetail mapper, both when reading and when writing.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `SupportOrder$$JsonObjectMapper` : JsonMapper<SupportOrder>() {
    /**
     * Looked up once per mapper instance and reused for every list element in parseField and
     * serialize.
     */
    private val supportOrderDetailMapper = LoganSquare.mapperFor(SupportOrderDetail::class.java)

    override fun parse(jsonParser: JsonParser): SupportOrder? {
        val instance = SupportOrder()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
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

    override fun parseField(instance: SupportOrder?, fieldName: String?, jsonParser: JsonParser) {
        if ("data".equals(fieldName)) {
            // Any non-array value for "data", including JSON null or a single object, sets data to
            // null instead of keeping the default list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<SupportOrderDetail>()
                // Each element is parsed in place; the inner mapper returns with the parser on
                // that element's last token, so nextToken moves on to the next element or to
                // END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val item = supportOrderDetailMapper.parse(jsonParser)
                    collection.add(item)
                }
                instance!!.data = collection
            } else {
                instance!!.data = null
            }
        } else if ("title".equals(fieldName)) {
            instance!!.title = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(supportOrder: SupportOrder?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null list elements are dropped, so a list of [a, null, b] is written as an array of two
        // objects; an empty list still writes "data":[].
        if (supportOrder!!.data != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (subItem in supportOrder.data!!) {
                if (subItem != null) {
                    supportOrderDetailMapper.serialize(subItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (supportOrder.title != null) {
            jsonGenerator.writeStringField("title", supportOrder.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
