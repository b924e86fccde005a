/*
 * Moves ChatShopInfo to and from a JSON object with two string fields. parse puts the parser on
 * the first token, returns null for anything that is not an object, and then sends each field
 * value to parseField before skipping what remains of it. serialize writes each non-null field as
 * a string entry, adding braces only when asked.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatShopInfo$$JsonObjectMapper` : JsonMapper<ChatShopInfo>() {
    override fun parse(jsonParser: JsonParser?): ChatShopInfo? {
        val instance = ChatShopInfo()
        if (jsonParser?.currentToken() == null) {
            jsonParser?.nextToken()
        }
        // A JSON null or a non-object value gives null, not an empty ChatShopInfo.
        if (jsonParser?.currentToken() != JsonToken.START_OBJECT) {
            jsonParser?.skipChildren()
            return null
        }
        // Fields with unknown names are skipped in full by skipChildren after parseField has
        // ignored them.
        while (jsonParser?.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser?.currentName()
            jsonParser?.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser?.skipChildren()
        }
        return instance
    }

    override fun parseField(objectInstance: ChatShopInfo?, fieldName: String?, jsonParser: JsonParser?) {
        // Both values arrive as text; a numeric "response_ratio": 95 is stored as "95", and a JSON
        // null stores null.
        when ("response_ratio" == fieldName) { false -> {}
            true -> objectInstance?.resRatio = jsonParser?.getValueAsString(null)
        }
        when ("response_time" == fieldName) { false -> {}
            true -> objectInstance?.resTime = jsonParser?.getValueAsString(null)
        }
    }

    override fun serialize(objectInstance: ChatShopInfo?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator?.writeStartObject()
        }
        // Null fields are not written at all, while empty strings are written as "".
        if (objectInstance?.resRatio != null) {
            jsonGenerator?.writeStringField("response_ratio", objectInstance.resRatio)
        }
        if (objectInstance?.resTime != null) {
            jsonGenerator?.writeStringField("response_time", objectInstance.resTime)
        }
        if (writeStartAndEnd) {
            jsonGenerator?.writeEndObject()
        }
    }
}
