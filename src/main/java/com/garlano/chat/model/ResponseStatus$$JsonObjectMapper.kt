package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ResponseStatus$$JsonObjectMapper` : JsonMapper<ResponseStatus>() {
    override fun parse(jsonParser: oz3): ResponseStatus? {
        // The instance starts with code 404; only a "code" key in the JSON replaces it.
        val instance = ResponseStatus()
        if (jsonParser.g() == null) jsonParser.H()
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, `fieldName`, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ResponseStatus, fieldName: String, jsonParser: oz3) {
        if ("code" == fieldName) {
            // An explicit JSON null sets code to null, which differs from the key being absent
            // (404 kept).
            instance.code = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        }
    }

    override fun serialize(`object`: ResponseStatus, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.x()
        // A null code omits the key, so parsing that output back yields 404, not null.
        if (`object`.code != null) jsonGenerator.u("code", `object`.code!!)
        if (writeStartAndEnd) jsonGenerator.g()
    }
}
