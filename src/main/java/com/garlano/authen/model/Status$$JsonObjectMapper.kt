/*
 * Converts Status to and from JSON, mapping the key err_code to errorCode. parse goes through the
 * object field by field, and parseField reads each known key as an int or a string. serialize
 * writes each field only when it is not null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Status$$JsonObjectMapper` : JsonMapper<Status>() {
    override fun parse(jp: JsonParser): Status? {
        val instance = Status()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Anything other than an object is skipped and gives null.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Status, fieldName: String, jp: JsonParser) {
        if ("code" == fieldName) {
            // A JSON null sets code to null. Any other value goes through getValueAsInt, which
            // gives 0 when the value cannot be converted: "12" becomes 12, and "abc" becomes 0.
            instance.code = if (jp.currentToken() == JsonToken.VALUE_NULL) null else Integer.valueOf(jp.getValueAsInt())
        } else if ("err_code" == fieldName) {
            instance.errorCode = if (jp.currentToken() == JsonToken.VALUE_NULL) null else Integer.valueOf(jp.getValueAsInt())
        } else if ("message" == fieldName) {
            // Reads a JSON null, an object or an array as null. A number or boolean comes back as
            // its text.
            instance.message = jp.getValueAsString(null)
        }
    }

    override fun serialize(`object`: Status, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // A field that is absent from the JSON keeps its default of 0 or an empty string, and
        // those defaults are still written here.
        if (`object`.code != null) {
            jgen.writeNumberField("code", `object`.code!!)
        }
        if (`object`.errorCode != null) {
            jgen.writeNumberField("err_code", `object`.errorCode!!)
        }
        if (`object`.message != null) {
            jgen.writeStringField("message", `object`.message)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
