/*
 * Converts EvrevexResError, a JSON object with a "message" string and a numeric "status", using
 * Jackson's streaming parser and generator. parse finds the opening brace, feeds each key to
 * parseField, then skips what was left unread. serialize writes each field only when it is not
 * null, so a null field is missing from the output rather than written as null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EvrevexResError$$JsonObjectMapper` : JsonMapper<EvrevexResError>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EvrevexResError? {
        val instance = EvrevexResError()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val currentName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, currentName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: EvrevexResError, fieldName: String?, jsonParser: JsonParser) {
        if ("message" == fieldName) {
            // A JSON null sets message to null, overriding the empty-string default.
            instance.message = jsonParser.getValueAsString(null)
            return
        }
        if ("status" == fieldName) {
            // A JSON null leaves the status null
            var status: Int? = null
            if (jsonParser.currentToken != JsonToken.VALUE_NULL) {
                // Any token other than null is converted by getValueAsInt. A status sent as a
                // string such as "404" therefore also reads as 404.
                status = jsonParser.valueAsInt
            }
            instance.status = status
            return
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: EvrevexResError, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        if (`object`.status != null) {
            jsonGenerator.writeNumberField("status", `object`.status!!.toInt())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
