/*
 * Reads and writes PaymentMethodInfo as JSON for LoganSquare with Jackson's streaming API. parse
 * walks one object's fields and passes each value token to parseField, which copies the five
 * string fields by their snake_case JSON names and ignores unknown names. serialize writes the
 * non-null fields back under the same names.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `PaymentMethodInfo$$JsonObjectMapper` : JsonMapper<PaymentMethodInfo>() {
    override fun parse(jsonParser: JsonParser): PaymentMethodInfo? {
        val instance = PaymentMethodInfo()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that does not start with an object, such as an array or a JSON null, is skipped
        // over and yields null instead of an empty instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * getValueAsString(null) returns null for a JSON null, so a field sent as null replaces the
     * empty-string default with null, while a field that is absent keeps its default.
     */
    override fun parseField(instance: PaymentMethodInfo, fieldName: String?, jsonParser: JsonParser) {
        when {
            "name" == fieldName -> instance.name = jsonParser.getValueAsString(null)
            "refer_name" == fieldName -> instance.referName = jsonParser.getValueAsString(null)
            "refer_url" == fieldName -> instance.referUrl = jsonParser.getValueAsString(null)
            "status_name" == fieldName -> instance.statusName = jsonParser.getValueAsString(null)
            "title" == fieldName -> instance.title = jsonParser.getValueAsString(null)
            else -> { // Do nothing
            }
        }
    }

    override fun serialize(instance: PaymentMethodInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is false, only the fields are written, so the caller must already
        // have opened an object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.name != null) {
            jsonGenerator.writeStringField("name", instance.name)
        }
        if (instance.referName != null) {
            jsonGenerator.writeStringField("refer_name", instance.referName)
        }
        if (instance.referUrl != null) {
            jsonGenerator.writeStringField("refer_url", instance.referUrl)
        }
        if (instance.statusName != null) {
            jsonGenerator.writeStringField("status_name", instance.statusName)
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("title", instance.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
