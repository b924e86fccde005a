/*
 * Converts ChatStatusOnOffV7 to and from JSON by delegating both parts. parse walks the outer
 * object, and parseField sends the status and result values to the ResponseStatus and
 * ResponseResult mappers. serialize writes each non-null part under its key as a nested object.
 * Parsing starts from a default instance, so an absent key keeps the empty nested object that the
 * constructor supplies.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatStatusOnOffV7$$JsonObjectMapper` : JsonMapper<ChatStatusOnOffV7>() {

    companion object {
        private val responseStatusMapper: JsonMapper<ResponseStatus> = LoganSquare.mapperFor(ResponseStatus::class.java)
        private val responseResultMapper: JsonMapper<ResponseResult> = LoganSquare.mapperFor(ResponseResult::class.java)
    }

    override fun parse(jsonParser: JsonParser): ChatStatusOnOffV7? {
        val result = ChatStatusOnOffV7()
        var fieldName: String?

        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // After each key, skipChildren steps over any nested value that parseField left unread,
        // such as one under a key other than status or result.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(result, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return result
    }

    override fun parseField(objectInstance: ChatStatusOnOffV7, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "result" -> objectInstance.resultResponse = responseResultMapper.parse(jsonParser)
            "status" -> objectInstance.statusResponse = responseStatusMapper.parse(jsonParser)
        }
    }

    override fun serialize(instance: ChatStatusOnOffV7, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // The nested mapper gets true, so it writes its own braces after the field name.
        instance.resultResponse?.let {
            jsonGenerator.writeFieldName("result")
            responseResultMapper.serialize(it, jsonGenerator, true)
        }
        instance.statusResponse?.let {
            jsonGenerator.writeFieldName("status")
            responseStatusMapper.serialize(it, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
