/*
 * Reads and writes SearchDataMessage as a JSON object with two optional string keys, found and
 * not_found. parse checks that the parser is on an object, then hands each field value to
 * parseField, which sets the matching property. serialize writes each non-null property back under
 * the same key.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchDataMessage$$JsonObjectMapper` : JsonMapper<SearchDataMessage>() {
    override fun parse(jsonParser: JsonParser): SearchDataMessage? {
        val obj = SearchDataMessage()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // Anything other than an object is skipped and gives null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()

            parseField(obj, fieldName, jsonParser)
            // Consumes the nested content of keys that parseField ignores.
            jsonParser.skipChildren()
        }
        return obj
    }


    override fun parseField(obj: SearchDataMessage, fieldName: String?, jsonParser: JsonParser) {
        if ("found" == fieldName) {
            // getValueAsString with a null default turns numbers and booleans into text and gives
            // null for JSON null, objects and arrays.
            obj?.found = jsonParser.getValueAsString(null)
        } else if ("not_found" == fieldName) {
            obj?.notFound = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(obj: SearchDataMessage, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (obj?.found != null) {
            jsonGenerator.writeStringField("found", obj.found)
        }
        if (obj?.notFound != null) {
            jsonGenerator.writeStringField("not_found", obj.notFound)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
