/*
 * Reads and writes OrderTabList as JSON through Jackson's streaming API for LoganSquare. parse
 * steps through one object's fields and passes each value token to parseField, which keeps tab_key
 * and tab_name and ignores other names. serialize writes back only the non-null fields.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `OrderTabList$$JsonObjectMapper` : JsonMapper<OrderTabList>() {
    override fun parse(jsonParser: JsonParser): OrderTabList? {
        val instance = OrderTabList()
        // A fresh parser has no current token yet, so it is advanced once. A parser already
        // positioned inside a larger document is left where it is.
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
            // If the value just read was an object or array, this jumps to its closing token, so
            // the next loop step lands on a field name rather than inside the nested value.
            jsonParser.skipChildren()
        }
        return instance
    }
    override fun parseField(instance: OrderTabList, fieldName: String?, jsonParser: JsonParser) {
        when {
            "tab_key" == fieldName -> instance.tabKey = jsonParser.getValueAsString(null)
            "tab_name" == fieldName -> instance.tabName = jsonParser.getValueAsString(null)
            else -> { // Do nothing
            }
        }
    }

    override fun serialize(instance: OrderTabList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.tabKey != null) {
            jsonGenerator.writeStringField("tab_key", instance.tabKey)
        }
        if (instance.tabName != null) {
            jsonGenerator.writeStringField("tab_name", instance.tabName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
