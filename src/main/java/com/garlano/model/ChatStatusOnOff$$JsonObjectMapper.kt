/*
 * Maps a JSON object of seven keys to and from ChatStatusOnOff. parse advances a fresh parser,
 * returns null for input that is not an object, and sends each name and value pair to parseField.
 * parseField reads last_access_time as a Long and shop_type as an Int, each with explicit handling
 * of JSON null, and reads the remaining five keys as text; the "user_id" key fills partnerId.
 * serialize writes back only the non-null properties, under the same keys, as number or string
 * entries.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatStatusOnOff$$JsonObjectMapper` : JsonMapper<ChatStatusOnOff>() {
    override fun parse(jsonParser: JsonParser?): ChatStatusOnOff? {
        val instance = ChatStatusOnOff()
        if (jsonParser?.currentToken() == null) {
            jsonParser?.nextToken()
        }
        // Anything other than an object start, including a JSON null, is skipped as a whole and
        // gives null.
        if (jsonParser?.currentToken() != JsonToken.START_OBJECT) {
            jsonParser?.skipChildren()
            return null
        }
        // Each pass reads a name, moves to its value, lets parseField read it, and skips any
        // nested content it did not consume.
        while (jsonParser?.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser?.currentName()
            jsonParser?.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser?.skipChildren()
        }
        return instance
    }

    override fun parseField(objectInstance: ChatStatusOnOff?, fieldName: String?, jsonParser: JsonParser?) {
        // JSON null becomes null; otherwise getValueAsLong converts the value, so 42 and "42" both
        // give 42 and text that cannot be parsed gives 0.
        when ("last_access_time" == fieldName) { false -> {}
            true -> jsonParser?.let {
                objectInstance?.lastAccessTime = if ( it.currentToken() != JsonToken.VALUE_NULL ) it.getValueAsLong() else null
            }
        }
        when ("user_id" == fieldName) { false -> {}
            // The JSON key is "user_id" but the value is stored in partnerId, and serialize writes
            // it back under "user_id".
            true -> objectInstance?.partnerId = jsonParser?.getValueAsString(null)
        }
        when ("response_rate" == fieldName) { false -> {}
            true -> objectInstance?.responseRate = jsonParser?.getValueAsString(null)
        }
        when ("response_time" == fieldName) { false -> {}
            // response_time and response_time_short are two separate keys, and each fills its own
            // property.
            true -> objectInstance?.responseTime = jsonParser?.getValueAsString(null)
        }
        when ("response_time_short" == fieldName) { false -> {}
            true -> objectInstance?.responseTimeShort = jsonParser?.getValueAsString(null)
        }
        when ("shop_type" == fieldName) { false -> {}
            // The same null handling as last_access_time applies: JSON null stays null, and a
            // value that cannot be converted becomes 0.
            true -> {jsonParser?.let{
                objectInstance?.shopType = if ( it.currentToken() != JsonToken.VALUE_NULL ) it.getValueAsInt() else null
            } }
        }
        when ("status" == fieldName) { false -> {}
            // Any string is accepted here; nothing compares it with the companion's status
            // constants.
            true -> objectInstance?.status = jsonParser?.getValueAsString(null)
        }
    }

    override fun serialize(objectInstance: ChatStatusOnOff?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator?.writeStartObject()
        }
        // !! unwraps the mutable Long? again after the null test, and the value is written as a
        // JSON number.
        if (objectInstance?.lastAccessTime != null) {
            jsonGenerator?.writeNumberField("last_access_time", objectInstance.lastAccessTime!!)
        }
        if (objectInstance?.partnerId != null) {
            jsonGenerator?.writeStringField("user_id", objectInstance.partnerId)
        }
        if (objectInstance?.responseRate != null) {
            jsonGenerator?.writeStringField("response_rate", objectInstance.responseRate)
        }
        if (objectInstance?.responseTime != null) {
            jsonGenerator?.writeStringField("response_time", objectInstance.responseTime)
        }
        if (objectInstance?.responseTimeShort != null) {
            jsonGenerator?.writeStringField("response_time_short", objectInstance.responseTimeShort)
        }
        if (objectInstance?.shopType != null) {
            // A null shopType is left out, so parsing that output keeps the model's default of 1
            // rather than null.
            jsonGenerator?.writeNumberField("shop_type", objectInstance.shopType!!)
        }
        if (objectInstance?.status != null) {
            jsonGenerator?.writeStringField("status", objectInstance.status)
        }
        if (writeStartAndEnd) {
            jsonGenerator?.writeEndObject()
        }
    }
}
