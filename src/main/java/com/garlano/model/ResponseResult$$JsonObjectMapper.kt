/*
 * Maps ResponseResult to and from JSON. The only known key is "data", an array whose elements the
 * ChatStatusOnOff mapper reads and writes. parse steps through the object's fields and hands each
 * to parseField, which ignores every key but "data". serialize writes the array back only when the
 * list is non-null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ResponseResult$$JsonObjectMapper`() : JsonMapper<ResponseResult>() {
    private val chatStatusOnOffMapper = LoganSquare.mapperFor(ChatStatusOnOff::class.java)

    override fun parse(jsonParser: JsonParser): ResponseResult? {
        val instance = ResponseResult()
        // On a fresh parser the first token must be fetched before the object check.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped and yields no result
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the whole value of an unknown key when it is an object or array.
            jsonParser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: ResponseResult?, fieldName: String, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<ChatStatusOnOff>()
                // Each pass moves onto the next element's first token and hands it to the element
                // mapper. An empty array yields an empty list.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val entry = chatStatusOnOffMapper.parse(jsonParser)
                    collection.add(entry)
                }
                instance!!.data = collection
            } else {
                // JSON null or any non-array value clears the list.
                instance!!.data = null
            }
        }
    }

    override fun serialize(instance: ResponseResult, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val statuses = instance.data
        if (statuses != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (item_ in statuses) {
                // Null entries are left out of the written array.
                if (item_ != null) {
                    chatStatusOnOffMapper.serialize(item_, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
