/*
 * Converts ResStatus, a JSON object with string keys "code" and "message", using Jackson's
 * streaming parser and generator with no shared state. parse steps onto the opening brace, hands
 * each value to parseField and skips anything it left unread. serialize writes each string only
 * when it is not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ResStatus$$JsonObjectMapper` : JsonMapper<ResStatus>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ResStatus? {
        val instance = ResStatus()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object, such as a JSON null, is skipped and gives null rather than an empty
        // ResStatus.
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
    override fun parseField(instance: ResStatus, fieldName: String?, jsonParser: JsonParser) {
        if ("code" == fieldName) {
            // A numeric code is read as its text, so 200 becomes "200". A JSON null sets the field
            // to null.
            instance.code = jsonParser.getValueAsString(null)
            return
        }
        if ("message" == fieldName) {
            instance.message = jsonParser.getValueAsString(null)
            return
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ResStatus, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.code != null) {
            jsonGenerator.writeStringField("code", `object`.code)
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
