/*
 * Reads and writes Status objects as JSON objects with the keys code, err_code and message. It
 * follows the same parse, parseField and serialize pattern as the other mappers here, with no
 * parent mapper.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Status$$JsonObjectMapper` : JsonMapper<Status>() {
    override fun parse(jsonParser: JsonParser): Status? {
        val instance = Status()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Non-object input, such as an array, gives null rather than an empty Status.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys other than these three match no branch and are ignored, and the loop in parse then
     * skips any nested value they carry. A JSON null sets a property to null, while an absent key
     * keeps its default of 0 or an empty string.
     */
    override fun parseField(instance: Status, fieldName: String?, jsonParser: JsonParser) {
        when {
            "code" == fieldName -> instance.code = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "err_code" == fieldName -> instance.errorCode = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "message" == fieldName -> instance.message = jsonParser.getValueAsString(null)
        }
    }

     /**
      * Null properties are left out: code 5 with a null errorCode and a null message writes
      * {"code":5} when the braces are included.
      */
     override fun serialize(instance: Status, generator: JsonGenerator, includeStartAndEnd: Boolean) {
        if (includeStartAndEnd) {
            generator.writeStartObject()
        }
        instance.code?.let {
            generator.writeNumberField("code", it)
        }
        instance.errorCode?.let {
            generator.writeNumberField("err_code", it)
        }
        instance.message?.let {
            generator.writeStringField("message", it)
        }
        if (includeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
