/*
 * Reads and writes ResponseResult as JSON through the LoganSquare mapper contract over a Jackson
 * streaming parser and generator. parse walks one object's fields and hands each one to
 * parseField. parseField fills statusList from a "data" array and passes every element to the
 * ChatStatusOnOff mapper. serialize does the reverse and emits "data" only when the list is
 * non-null. The nested mapper is looked up once in the companion object and shared by all
 * instances.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ResponseResult$$JsonObjectMapper` : JsonMapper<ResponseResult>() {
    override fun parse(jsonParser: JsonParser): ResponseResult? {
        val instance = ResponseResult()
        // A top-level call arrives before any token has been read, while a nested call already
        // sits on the value token, so the parser advances only when there is no current token.
        if (jsonParser.currentToken() == null) jsonParser.nextToken()
        // Any value that is not an object (an array, a scalar or JSON null) is skipped whole so
        // the stream stays aligned, and null is returned instead of an empty instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, `fieldName`, jsonParser)
            // Moves past an object or array value that parseField did not consume, such as one
            // under an unknown key. On a scalar, or on the END_ARRAY left after "data" was read,
            // it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ResponseResult, fieldName: String, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // Any "data" value that is not an array, including JSON null, sets statusList to null.
            // For example, "data": {} yields null, and the object is then skipped by the caller's
            // skipChildren.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<ChatStatusOnOff>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element starts at its own token, and the nested parse consumes it
                    // through its END_OBJECT, so the next nextToken lands on the following element
                    // or on END_ARRAY.
                    val listItem = `ResponseResult$$JsonObjectMapper`.chatStatusOnOffMapper.parse(jsonParser)
                    collection.add(listItem)
                }
                instance.statusList = collection
            } else {
                instance.statusList = null
            }
        }
    }

    override fun serialize(`object`: ResponseResult, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller embed this field inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Reading the property once into a local means the null check and the loop see the same
        // list.
        val lstStatusList = `object`.statusList
        if (lstStatusList != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (element in lstStatusList) {
                // Null elements are dropped, so the written array can be shorter than the list.
                if (element != null) {
                    `ResponseResult$$JsonObjectMapper`.chatStatusOnOffMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val chatStatusOnOffMapper = LoganSquare.mapperFor(ChatStatusOnOff::class.java)
    }
}
