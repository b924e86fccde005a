/*
 * Reads and writes CheckPhoneNumberResponse as JSON and hands each of its two nested objects to
 * the LoganSquare mapper for Result or ResponseStatus. parse steps through the top-level keys,
 * sends "result" and "status" to parseField, and skips any other key. serialize writes only the
 * fields that are not null, each wrapped in its own braces.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name.
class `CheckPhoneNumberResponse$$JsonObjectMapper` :
        JsonMapper<CheckPhoneNumberResponse?>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CheckPhoneNumberResponse? {
        val instance = CheckPhoneNumberResponse()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object is skipped and gives null.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For an unknown key, this skips its nested content. After a nested mapper has read
            // its object, the parser already sits on that object's closing brace, so skipChildren
            // leaves it in place.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: CheckPhoneNumberResponse?, fieldName: String?, jsonParser: JsonParser) {
        if ("result" == fieldName) {
            // The nested mapper reads the whole value, starting at the current token.
            objectInstance!!.result = resultMapper.parse(jsonParser)
        } else if ("status" == fieldName) {
            objectInstance!!.status = responseStatusMapper.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: CheckPhoneNumberResponse?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.result != null) {
            jsonGenerator.writeFieldName("result")
            // Passing true makes the nested mapper write its own opening and closing braces after
            // the field name.
            resultMapper.serialize(`object`.result, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.writeFieldName("status")
            responseStatusMapper.serialize(`object`.status, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Both mappers are looked up once and reused by every parse and serialize call.
         */
        private val resultMapper = LoganSquare.mapperFor(Result::class.java)
        private val responseStatusMapper = LoganSquare.mapperFor(ResponseStatus::class.java)
    }
}
