/*
 * Reads one JSON object into a ChatShopDetail and writes one back out, passing the nested "result"
 * and "status" values to mappers that the companion looks up once from LoganSquare. parse first
 * makes sure the parser is on a token, and returns null if that token does not open an object. It
 * then walks the fields: it reads a name, moves to its value, lets parseField consume that value,
 * and skips whatever is left of it. serialize writes only the fields that are non-null, and adds
 * the surrounding braces only when asked to.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatShopDetail$$JsonObjectMapper` : JsonMapper<ChatShopDetail>() {
    override fun parse(jsonParser: JsonParser?): ChatShopDetail? {
        val instance = ChatShopDetail()
        // A fresh parser has no current token yet, so it is advanced once; a parser already placed
        // on a value is left where it is.
        if (jsonParser?.currentToken() == null) {
            jsonParser?.nextToken()
        }
        // Input that is not an object, such as an array or a JSON null, is skipped as a whole and
        // gives null rather than an empty instance.
        if (jsonParser?.currentToken() != JsonToken.START_OBJECT) {
            jsonParser?.skipChildren()
            return null
        }
        // Names that parseField does not match leave the instance untouched, and skipChildren then
        // passes over their value, nested or not.
        while (jsonParser?.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser?.currentName()
            jsonParser?.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser?.skipChildren()
        }
        return instance
    }

    override fun parseField(objectInstance: ChatShopDetail?, fieldName: String?, jsonParser: JsonParser?) {
        if ("result" == fieldName) {
            // A JSON null here makes the nested parse return null, so "result": null clears the
            // default instance that the model created.
            objectInstance?.result = resultMapper.parse(jsonParser)
        } else if ("status" == fieldName) {
            objectInstance?.status = statusMapper.parse(jsonParser)
        }
    }

    override fun serialize(objectInstance: ChatShopDetail?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the fields go into an object that the caller has already
        // opened.
        if (writeStartAndEnd) {
            jsonGenerator?.writeStartObject()
        }
        // Null fields are left out instead of being written as JSON null, so result = null
        // serialises with no "result" key and parses back as a default ChatShopDetailResult.
        if (objectInstance?.result != null) {
            jsonGenerator?.writeFieldName("result")
            resultMapper.serialize(objectInstance.result, jsonGenerator, true)
        }
        if (objectInstance?.status != null) {
            jsonGenerator?.writeFieldName("status")
            statusMapper.serialize(objectInstance.status, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator?.writeEndObject()
        }
    }

    companion object {
        private val resultMapper : JsonMapper<ChatShopDetailResult> = LoganSquare.mapperFor(ChatShopDetailResult::class.java)
        private val statusMapper : JsonMapper<ResponseStatus> = LoganSquare.mapperFor(ResponseStatus::class.java)
    }
}
