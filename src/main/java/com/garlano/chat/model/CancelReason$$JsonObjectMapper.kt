package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonParser
import unnamed.JsonToken
import unnamed.JsonGenerator

class `CancelReason$$JsonObjectMapper` : JsonMapper<CancelReason>() {
    override fun parse(jsonParser: JsonParser): CancelReason? {
        // This relies on the primary constructor's defaults: id 0 and description "" remain when
        // the JSON omits them.
        val instance = CancelReason()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not an object gives null, not a defaulted CancelReason.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each member's value goes to parseField and is then passed over, so unknown or nested
        // members are skipped.
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: CancelReason, fieldName: String, jsonParser: JsonParser) {
        if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("id" == fieldName) {
            // A JSON null id is stored as null rather than 0, keeping "absent value" distinct from
            // zero.
            instance.id = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
        }
    }

    /**
     * A null id or description is omitted from the output, so a reader sees the field as absent.
     */
    override fun serialize(`object`: CancelReason, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.id != null) {
            jsonGenerator.writeNumberField("id", `object`.id!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
