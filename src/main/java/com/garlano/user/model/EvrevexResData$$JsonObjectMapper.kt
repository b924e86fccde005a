/*
 * Reads and writes EvrevexResData, a JSON object whose only mapped key is "token", through
 * Jackson's streaming API. parse checks for an opening brace, passes each value to parseField and
 * skips anything left over. serialize writes "token" only when it is not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EvrevexResData$$JsonObjectMapper` : JsonMapper<EvrevexResData>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EvrevexResData? {
        val instance = EvrevexResData()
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
    override fun parseField(instance: EvrevexResData, fieldName: String?, jsonParser: JsonParser) {
        if ("token" == fieldName) {
            // getValueAsString(null) gives the text of a scalar and null for a JSON null, so a
            // null token replaces the empty-string default.
            instance.evrevexToken = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: EvrevexResData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null token is left out. Reading that output back therefore gives the empty-string
        // default, not null.
        if (`object`.evrevexToken != null) {
            jsonGenerator.writeStringField("token", `object`.evrevexToken)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
