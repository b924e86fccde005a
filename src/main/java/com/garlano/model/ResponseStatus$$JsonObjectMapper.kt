/*
 * Maps ResponseStatus to and from JSON, where the single known key "code" holds an integer. parse
 * walks the object's fields and passes each to parseField. serialize writes "code" as a number
 * only when it is non-null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ResponseStatus$$JsonObjectMapper` : JsonMapper<ResponseStatus>() {

    override fun parse(jsonParser: JsonParser): ResponseStatus? {
        val instance = ResponseStatus()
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
            // Skips an object or array found under any key, since only a scalar is read.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ResponseStatus?, fieldName: String, jsonParser: JsonParser) {
        if ("code" == fieldName) {
            // JSON null sets null explicitly. Otherwise Jackson converts the value, so "code":
            // "12" gives 12, and a missing key leaves the default of 404.
            instance!!.code = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    override fun serialize(instance: ResponseStatus, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.code != null) {
            jsonGenerator.writeNumberField("code", instance.code!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
