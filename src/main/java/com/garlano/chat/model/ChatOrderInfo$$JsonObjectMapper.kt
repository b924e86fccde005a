/*
 * Reads and writes ChatOrderInfo as JSON through LoganSquare's JsonMapper, with a Jackson parser
 * and generator; parsing only walks the tokens so the parser ends past the object, ready for the
 * enclosing document.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Maps ChatOrderInfo: every key of the object is passed over, and it is written as an empty object.
 */
class `ChatOrderInfo$$JsonObjectMapper` : JsonMapper<ChatOrderInfo>() {
    override fun parse(jsonParser: JsonParser): ChatOrderInfo? {
        val instance = ChatOrderInfo()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A JSON null, string or number gives null rather than an instance; an array is skipped
        // whole.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatOrderInfo, fieldName: String?, jsonParser: JsonParser) {
    }

    /**
     * With writeStartAndEnd false, nothing at all is written.
     */
    override fun serialize(`object`: ChatOrderInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
            jsonGenerator.writeEndObject()
        }
    }
}
