/*
 * Maps VerifyEmailResponse to and from a JSON object whose status and result values are themselves
 * objects. Both are handed to the mappers cached in the companion, so parsing and writing recurse
 * one level per nested model.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name
class `VerifyEmailResponse$$JsonObjectMapper` : JsonMapper<VerifyEmailResponse>() {
    override fun parse(jsonParser: JsonParser): VerifyEmailResponse? {
        val instance = VerifyEmailResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // After a nested mapper returns, the parser sits on that object's closing brace, so
        // skipChildren does nothing and the next token is the following key.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: VerifyEmailResponse?, fieldName: String?, jsonParser: JsonParser) {
        if ("result" == fieldName) {
            instance!!.result = verifyEmailResultMapper.parse(jsonParser)
        } else if ("status" == fieldName) {
            // A "status": null value makes the nested parse return null, so status ends up null
            // rather than an empty object.
            instance!!.status = responseStatusMapper.parse(jsonParser)
        }
    }

    override fun serialize(`object`: VerifyEmailResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.result != null) {
            jsonGenerator.writeFieldName("result")
            // Passing true makes the nested mapper write its own braces after the field name.
            verifyEmailResultMapper.serialize(`object`.result!!, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.writeFieldName("status")
            responseStatusMapper.serialize(`object`.status!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the companion is initialized, then shared by every call on this
         * mapper.
         */
        private val verifyEmailResultMapper = LoganSquare.mapperFor(VerifyEmailResult::class.java)
        private val responseStatusMapper = LoganSquare.mapperFor(ResponseStatus::class.java)
    }
}
