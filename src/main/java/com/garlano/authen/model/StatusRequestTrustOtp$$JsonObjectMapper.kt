/*
 * Converts StatusRequestTrustOtp to and from JSON with the same field loop used for the other
 * models, reading code as an int and message as a string. serialize leaves out both fields when
 * they are null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `StatusRequestTrustOtp$$JsonObjectMapper` : JsonMapper<StatusRequestTrustOtp>() {
    override fun parse(jp: JsonParser): StatusRequestTrustOtp? {
        val instance = StatusRequestTrustOtp()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Input that is not an object is skipped and gives null.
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

    override fun parseField(instance: StatusRequestTrustOtp, fieldName: String, jp: JsonParser) {
        if ("code" == fieldName) {
            // A JSON null keeps code null. Text that cannot be converted becomes 0.
            instance.code = if (jp.currentToken() == JsonToken.VALUE_NULL) null else Integer.valueOf(jp.getValueAsInt())
        } else if ("message" == fieldName) {
            instance.message = jp.getValueAsString(null)
        }
    }

    /**
     * When writeStartAndEnd is true, this call writes the enclosing object's braces as well.
     */
    override fun serialize(`object`: StatusRequestTrustOtp, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`.code != null) {
            jgen.writeNumberField("code", `object`.code!!)
        }
        if (`object`.message != null) {
            jgen.writeStringField("message", `object`.message)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
