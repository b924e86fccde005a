package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ResStatus$$JsonObjectMapper` : JsonMapper<ResStatus>() {
    override fun parse(jsonParser: oz3): ResStatus? {
        val instance = ResStatus()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object is skipped and yields no result
        if (jsonParser.g() != g04.START_OBJECT) {
            // The non-object value is skipped so that the parser sits past it for whoever reads
            // next.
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

    override fun parseField(instance: ResStatus?, fieldName: String, jsonParser: oz3) {
        if ("code" == fieldName) {
            // The string is read with null as the default, so a JSON null or a non-string value
            // can set the field to null and replace the "" default.
            instance!!.code = jsonParser.B(null)
        } else if ("message" == fieldName) {
            instance!!.message = jsonParser.B(null)
        }
    }

    override fun serialize(instance: ResStatus, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output, so after a round trip they come back as ""
        // rather than null.
        if (instance.code != null) {
            jsonGenerator.z("code", instance.code!!)
        }
        if (instance.message != null) {
            jsonGenerator.z("message", instance.message!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
