/*
 * Converts ChatStatusOnOffV7 to and from JSON with LoganSquare's streaming Jackson parser and
 * generator, and hands the nested "result" and "status" objects to their own LoganSquare mappers.
 * parse builds a default instance and walks the object's fields one at a time, passing each to
 * parseField, which overwrites only the properties it recognises. serialize writes the properties
 * back and skips any that are null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatStatusOnOffV7$$JsonObjectMapper` : JsonMapper<ChatStatusOnOffV7>() {
    override fun parse(jsonParser: JsonParser): ChatStatusOnOffV7? {
        val instance = ChatStatusOnOffV7()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object here, such as a JSON null or an array, skips the value's
        // contents and returns null.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the body of any object or array that parseField left unread, such as one under
            // an unknown key, so the next nextToken lands on a field name or the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatStatusOnOffV7?, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "result" -> {
                // parse always passes the instance it created, so the non-null assertion holds on
                // that path.
                instance!!.resultResponse = responseResultMapper.parse(jsonParser)
            }
            "status" -> {
                instance!!.statusResponse = responseStatusMapper.parse(jsonParser)
            }
        }
    }

    override fun serialize(
        chatStatusOnOffV7: ChatStatusOnOffV7,
        jsonGenerator: JsonGenerator,
        includeStartAndEndObject: Boolean
    ) {
        // Callers pass false to write only the fields into an object they opened themselves.
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // A fresh instance has non-null defaults for both properties, so input such as
        // {"status":{...}} still serializes a "result" entry built from the default
        // ResponseResult.
        if (chatStatusOnOffV7.resultResponse != null) {
            jsonGenerator.writeFieldName("result")
            responseResultMapper.serialize(
                chatStatusOnOffV7.resultResponse,
                jsonGenerator,
                true
            )
        }
        if (chatStatusOnOffV7.statusResponse != null) {
            jsonGenerator.writeFieldName("status")
            responseStatusMapper.serialize(
                chatStatusOnOffV7.statusResponse,
                jsonGenerator,
                true
            )
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Both nested mappers are looked up once, when the companion is initialised, and every
         * instance of this mapper shares them.
         */
        private val responseResultMapper: JsonMapper<ResponseResult> = LoganSquare.mapperFor(ResponseResult::class.java)
        private val responseStatusMapper: JsonMapper<ResponseStatus> = LoganSquare.mapperFor(ResponseStatus::class.java)
    }
}
