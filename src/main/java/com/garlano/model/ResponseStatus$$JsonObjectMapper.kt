package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ResponseStatus$$JsonObjectMapper` : JsonMapper<ResponseStatus>() {

    override fun parse(jsonParser: oz3): ResponseStatus? {
        val instance = ResponseStatus()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object is skipped and yields no result
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ResponseStatus?, fieldName: String, jsonParser: oz3) {
        if ("code" == fieldName) {
            // An explicit JSON null is checked before the number is read, so it becomes null and
            // does not fail.
            instance!!.code = if (jsonParser.g() === g04.VALUE_NULL) null else jsonParser.w()
        }
    }

    override fun serialize(instance: ResponseStatus, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null code writes no key. Parsing that output restores the default of 404, not null.
        if (instance.code != null) {
            jsonGenerator.u("code", instance.code!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
