package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Maps StatusRequestTrustOtp to JSON using the keys "code" and "message".
 */
class `StatusRequestTrustOtp$$JsonObjectMapper` : JsonMapper<StatusRequestTrustOtp>() {
    override fun parse(jp: JsonParser2): StatusRequestTrustOtp? {
        val instance = StatusRequestTrustOtp()
        if (jp.g() == null) {
            jp.H()
        }
        // Returns null for non-object input. Unrecognised keys are skipped by the loop.
        if (jp.g() != JsonToken.START_OBJECT) {
            jp.I()
            return null
        }
        while (jp.H() != JsonToken.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }
        return instance
    }

    override fun parseField(instance: StatusRequestTrustOtp, fieldName: String, jp: JsonParser2) {
        if ("code" == fieldName) {
            // A JSON null gives null, and any other token is read as an integer.
            instance.code = if (jp.g() == JsonToken.VALUE_NULL) null else Integer.valueOf(jp.w())
        } else if ("message" == fieldName) {
            instance.message = jp.B(null)
        }
    }

    override fun serialize(`object`: StatusRequestTrustOtp, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.x()
        }
        // Null fields are omitted from the output rather than written as JSON null.
        if (`object`.code != null) {
            jgen.u("code", `object`.code!!)
        }
        if (`object`.message != null) {
            jgen.z("message", `object`.message)
        }
        if (writeStartAndEnd) {
            jgen.g()
        }
    }
}
