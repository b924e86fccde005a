package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by its class name.
class `ChatDeleteStatus$$JsonObjectMapper` : JsonMapper<ChatDeleteStatus?>() {
    override fun parse(jsonParser: oz3): ChatDeleteStatus? {
        var instance: ChatDeleteStatus? = ChatDeleteStatus()
        // A parser that has not started yet has no current token, so it is advanced once first.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Any input other than an object, such as an array or a null, is skipped whole and gives
        // null.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance!!, fieldName, jsonParser)
            // Skipping children after each field moves past nested values that parseField ignores.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(
        instance: ChatDeleteStatus,
        fieldName: String,
        jsonParser: oz3
    ) {
        if ("code" == fieldName) {
            instance.code =
                if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("message" == fieldName) {
            instance.message = jsonParser.B(null)
        }
    }

    override fun serialize(
        chatDeleteStatus: ChatDeleteStatus,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output rather than written as JSON null.
        if (chatDeleteStatus.code != null) {
            jsonGenerator.u("code", chatDeleteStatus.code!!)
        }
        if (chatDeleteStatus.message != null) {
            jsonGenerator.z("message", chatDeleteStatus.message)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
