/*
 * Reads and writes OrderTabList as a JSON object with tab_key and tab_name string fields, using
 * Jackson streaming tokens. parse walks the object's fields and hands each one to parseField,
 * which ignores unknown keys. serialize writes only the fields that are non-null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `OrderTabList$$JsonObjectMapper` : JsonMapper<OrderTabList>() {
    override fun parse(jsonParser: JsonParser): OrderTabList? {
        val instance = OrderTabList()
        // A fresh parser has no current token yet, so it advances once before checking for the
        // opening brace.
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
            // Skips any nested object or array left under an unknown key so the loop lands on the
            // next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: OrderTabList?, fieldName : String, jsonParser : JsonParser?) {
        if ("tab_key".equals(fieldName)) {
            instance!!.tabKey = jsonParser!!.getValueAsString(null)
        } else if ("tab_name".equals(fieldName)) {
            instance!!.tabName = jsonParser!!.getValueAsString(null)
        }
    }

    /**
     * When writeStartAndEnd is false, the fields are written into an object the caller has already
     * opened.
     */
    override fun serialize(instance: OrderTabList?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (instance!!.tabKey != null) {
            jsonGenerator!!.writeStringField("tab_key", instance.tabKey)
        }
        if (instance!!.tabName != null) {
            jsonGenerator!!.writeStringField("tab_name", instance.tabName)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
