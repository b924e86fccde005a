/*
 * Converts SupportOrderDetail to and from JSON, on its own or as an element of SupportOrder's data
 * array. parse checks for an object start, then feeds each field to parseField, which sets content
 * or keyWord; serialize writes the two strings when they are not null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `SupportOrderDetail$$JsonObjectMapper` : JsonMapper<SupportOrderDetail>() {

    override fun parse(jsonParser: JsonParser): SupportOrderDetail? {
        val instance = SupportOrderDetail()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object value yields null; inside SupportOrder's array loop, that null is what gets
        // added to the list.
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

    /**
     * The JSON key is "keyword" while the property is keyWord; getValueAsString(null) turns a JSON
     * null or an object or array value into null.
     */
    override fun parseField(instance: SupportOrderDetail?, fieldName: String?, jsonParser: JsonParser) {
        if ("content".equals(fieldName)) {
            instance!!.content = jsonParser.getValueAsString(null)
        } else if ("keyword".equals(fieldName)) {
            instance!!.keyWord = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(supportOrder: SupportOrderDetail?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (supportOrder!!.content != null) {
            jsonGenerator.writeStringField("content", supportOrder.content)
        }
        if (supportOrder.keyWord != null) {
            jsonGenerator.writeStringField("keyword", supportOrder.keyWord)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
