package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonParser
import unnamed.JsonToken
import unnamed.JsonGenerator

class `CanAction$$JsonObjectMapper` : JsonMapper<CanAction>() {
    override fun parse(jsonParser: JsonParser): CanAction? {
        val instance = CanAction()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object value returns null, so callers must handle a missing CanAction.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each member's value is handled by parseField and then passed over, so extra members are
        // tolerated.
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Members missing from the JSON keep their constructor default of "". Unmatched names are
     * ignored.
     */
    override fun parseField(instance: CanAction, fieldName: String, jsonParser: JsonParser) {
        if ("action_key" == fieldName) {
            instance.actionKey = jsonParser.getValueAsString(null)
        } else if ("button_name" == fieldName) {
            instance.buttonName = jsonParser.getValueAsString(null)
        } else if ("deeplink" == fieldName) {
            instance.deepLink = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Null properties are skipped instead of being written as null. Empty strings are still
     * written.
     */
    override fun serialize(`object`: CanAction, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.actionKey != null) {
            jsonGenerator.writeStringField("action_key", `object`.actionKey)
        }
        if (`object`.buttonName != null) {
            jsonGenerator.writeStringField("button_name", `object`.buttonName)
        }
        if (`object`.deepLink != null) {
            jsonGenerator.writeStringField("deeplink", `object`.deepLink)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
