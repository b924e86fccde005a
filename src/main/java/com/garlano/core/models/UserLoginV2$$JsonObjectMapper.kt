/*
 * Converts UserLoginV2 to and from JSON by passing its two nested objects, result and status, to
 * the mappers LoganSquare registers for Result and Status. parse reads the object's keys and gives
 * each value to parseField, which hands the parser, positioned on the value, to the nested mapper.
 * serialize writes each key name itself, then lets the nested mapper write the whole object,
 * braces included. A null nested object is left out of the output entirely.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `UserLoginV2$$JsonObjectMapper` : JsonMapper<UserLoginV2>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): UserLoginV2? {
        val `object` = UserLoginV2()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            // This skips whatever the nested mapper left unread, so the loop moves on to the next
            // key.
            jsonParser.skipChildren()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun parseField(`object`: UserLoginV2, fieldName: String?, jsonParser: JsonParser) {
        if ("result" == fieldName) {
            `object`.result = resultMapper.parse(jsonParser)
        } else if ("status" == fieldName) {
            `object`.status = statusMapper.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: UserLoginV2, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.result != null) {
            jsonGenerator.writeFieldName("result")
            // Passing true makes the nested mapper write its own braces, because only the field
            // name has been written here.
            resultMapper.serialize(`object`.result!!, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.writeFieldName("status")
            statusMapper.serialize(`object`.status!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * These lookups happen once, when the companion object is first used, and are shared by
         * every parse and serialize call.
         */
        private val resultMapper = LoganSquare.mapperFor(Result::class.java)
        private val statusMapper = LoganSquare.mapperFor(Status::class.java)
    }
}
