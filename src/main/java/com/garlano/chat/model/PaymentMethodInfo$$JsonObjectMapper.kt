package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.ParserToken
import unnamed.StreamParser
import unnamed.StreamGenerator

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `PaymentMethodInfo$$JsonObjectMapper` : JsonMapper<PaymentMethodInfo>() {
    /**
     * A non-object value, including JSON null, yields null. Keys that are absent keep the default
     * "".
     */
    override fun parse(jsonParser: StreamParser): PaymentMethodInfo? {
        val instance = PaymentMethodInfo()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != ParserToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After each value, any nested structure is skipped, so an object or array under a
            // known or unknown key does not break the field loop.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PaymentMethodInfo, fieldName: String?, jsonParser: StreamParser) {
        when {
            "name" == fieldName -> instance.name = jsonParser.valueAsString(null)
            "refer_name" == fieldName -> instance.referName = jsonParser.valueAsString(null)
            "refer_url" == fieldName -> instance.referUrl = jsonParser.valueAsString(null)
            "status_name" == fieldName -> instance.statusName = jsonParser.valueAsString(null)
            "title" == fieldName -> instance.title = jsonParser.valueAsString(null)
            else -> { // Do nothing
            }
        }
    }

    override fun serialize(obj: PaymentMethodInfo, jsonGenerator: StreamGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Fields are written in key-name order, not declaration order; null fields are left out,
        // so a round trip turns null back into "".
        if (obj.name != null) {
            jsonGenerator.writeStringField("name", obj.name)
        }
        if (obj.referName != null) {
            jsonGenerator.writeStringField("refer_name", obj.referName)
        }
        if (obj.referUrl != null) {
            jsonGenerator.writeStringField("refer_url", obj.referUrl)
        }
        if (obj.statusName != null) {
            jsonGenerator.writeStringField("status_name", obj.statusName)
        }
        if (obj.title != null) {
            jsonGenerator.writeStringField("title", obj.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
