/*
 * Converts ChatUrlInfo to and from JSON. Its only key, result, holds a nested object that the
 * ChatUrlInfoResult mapper reads and writes. parse loops over the outer object's keys, parseField
 * stores the nested value, and serialize emits the key only when result is non-null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatUrlInfo$$JsonObjectMapper` : JsonMapper<ChatUrlInfo>() {

    companion object {
        private val chatUrlInfoResultMapper: JsonMapper<ChatUrlInfoResult> = LoganSquare.mapperFor(ChatUrlInfoResult::class.java)
    }

    override fun parse(jsonParser: JsonParser): ChatUrlInfo? {
        val result = ChatUrlInfo()
        var fieldName: String?

        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A current token other than an opening brace, for example a JSON array, is skipped past
        // and gives null instead of an instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(result, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return result
    }

    override fun parseField(objectInstance: ChatUrlInfo, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "result" -> objectInstance.result = chatUrlInfoResultMapper.parse(jsonParser)
        }
    }

    override fun serialize(instance: ChatUrlInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // result defaults to null, so an object parsed without a result key serializes back to an
        // empty object.
        instance.result?.let {
            jsonGenerator.writeFieldName("result")
            chatUrlInfoResultMapper.serialize(it, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
