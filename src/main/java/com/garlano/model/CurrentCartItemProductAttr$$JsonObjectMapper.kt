/*
 * Reads and writes CurrentCartItemProductAttr as a JSON object with the string keys "option_id"
 * and "search_key". parse steps through the fields and passes each to parseField, skipping any
 * nested value under another key. serialize writes only the non-null keys, optionally inside its
 * own braces.
 */
package com.garlano.model

class `CurrentCartItemProductAttr$$JsonObjectMapper` : com.bluelinelabs.logansquare.JsonMapper<com.garlano.model.CurrentCartItemProductAttr>() {
    override fun parse(jsonParser: com.fasterxml.jackson.core.JsonParser): com.garlano.model.CurrentCartItemProductAttr? {
        val instance = com.garlano.model.CurrentCartItemProductAttr()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }
    override fun parseField(instance: com.garlano.model.CurrentCartItemProductAttr?, fieldName: String?, jsonParser: com.fasterxml.jackson.core.JsonParser) {
        if ("option_id" == fieldName) {
            // A numeric option id such as 7 is stored as the text "7"; a JSON null, an object or
            // an array gives null.
            instance!!.optionId = jsonParser.getValueAsString(null)
        } else
        if ("search_key" == fieldName) {
            instance!!.searchKey = jsonParser.getValueAsString(null)
        }
    }
    override fun serialize(instance: com.garlano.model.CurrentCartItemProductAttr?, jsonGenerator: com.fasterxml.jackson.core.JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The instance must not be null: instance!! throws a NullPointerException here, after the
        // opening brace may already have been written.
        if (instance!!.optionId != null) {
            jsonGenerator.writeStringField("option_id", instance.optionId)
        }
        if (instance.searchKey != null) {
            jsonGenerator.writeStringField("search_key", instance.searchKey)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
