package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Maps Status to JSON. The Kotlin errorCode field is read and written under the key "err_code".
 */
class `Status$$JsonObjectMapper` : JsonMapper<Status>() {
    override fun parse(jp: JsonParser2): Status? {
        val instance = Status()
        if (jp.g() == null) {
            jp.H()
        }
        // Returns null for any non-object input, such as an array or a bare value.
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

    override fun parseField(instance: Status, fieldName: String, jp: JsonParser2) {
        if ("code" == fieldName) {
            // An explicit JSON null overrides the default 0, while an absent key keeps the
            // default.
            instance.code = if (jp.g() == JsonToken.VALUE_NULL) null else Integer.valueOf(jp.w())
        } else if ("err_code" == fieldName) {
            instance.errorCode = if (jp.g() == JsonToken.VALUE_NULL) null else Integer.valueOf(jp.w())
        } else if ("message" == fieldName) {
            // A JSON null message is stored as null rather than as the empty default.
            instance.message = jp.B(null)
        }
    }

    override fun serialize(`object`: Status, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.x()
        }
        // Null fields are omitted on write, so a null parsed in and written out again drops the
        // key.
        if (`object`.code != null) {
            jgen.u("code", `object`.code!!)
        }
        if (`object`.errorCode != null) {
            jgen.u("err_code", `object`.errorCode!!)
        }
        if (`object`.message != null) {
            jgen.z("message", `object`.message)
        }
        if (writeStartAndEnd) {
            jgen.g()
        }
    }
}
