package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare looks this mapper up by the "$$JsonObjectMapper" class name suffix
class `NotifyStatus$$JsonObjectMapper` : JsonMapper<NotifyStatus?>() {

    /**
     * A non-object status value, such as JSON null, returns null, not a default NotifyStatus.
     */
    override fun parse(jsonParser: oz3): NotifyStatus? {
        var instance = NotifyStatus()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        if (jsonParser.g() !== g04.START_OBJECT) {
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

    /**
     * Keys are matched exactly and case-sensitively; any other key is skipped by the loop in
     * parse.
     */
    override fun parseField(instance: NotifyStatus?, fieldName: String, jsonParser: oz3) {
        if ("code".equals(fieldName)) {
            instance!!.code = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("message".equals(fieldName)) {
            // B(null) falls back to null, so an explicit null message overrides the "" default.
            instance!!.message = jsonParser.B(null)
        }
    }

    override fun serialize(instance: NotifyStatus?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        if (instance!!.code != null) {
            jsonGenerator.u("code", instance.code!!)
        }

        if (instance.message != null) {
            // Strings and ints go through different writer calls; message uses the string form.
            jsonGenerator.z("message", instance.message!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
