/*
 * Converts the custom-payload model to and from JSON for LoganSquare, using Jackson's streaming
 * parser and generator. parse walks one JSON object token by token and hands each value to
 * parseField, which copies the three recognized string fields and ignores any other key. serialize
 * writes only the non-null fields, under the same key names. Nested values under unknown keys are
 * skipped, so the loop stays aligned on field names.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NetcoreNotifyMessageDataCustomPayload$$JsonObjectMapper` : JsonMapper<NetcoreNotifyMessageDataCustomPayload>() {
    @kotlin.Throws(java.io.IOException::class)
    override fun parse(jsonParser: JsonParser): NetcoreNotifyMessageDataCustomPayload? {
        val instance = NetcoreNotifyMessageDataCustomPayload()
        // A top-level call arrives before the first token is read, so step onto it; when an
        // enclosing mapper calls this, the parser already sits on START_OBJECT.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, such as a JSON null or a string, is skipped whole and
        // yields null instead of a half-filled instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a FIELD_NAME and moves onto its value; skipChildren then jumps past an
        // array or object value, so the next nextToken lands on the following name or on
        // END_OBJECT.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @kotlin.Throws(java.io.IOException::class)
    override fun parseField(instance: NetcoreNotifyMessageDataCustomPayload, fieldName: String, jsonParser: JsonParser) {
        if ("key1" == fieldName) {
            // getValueAsString returns the text of a number or boolean, and returns null for a
            // JSON null, object or array, which overwrites the empty-string default.
            instance.key1 = jsonParser.getValueAsString(null)
        } else if ("tag" == fieldName) {
            instance.tag = jsonParser.getValueAsString(null)
        } else if ("template_id" == fieldName) {
            instance.templateId = jsonParser.getValueAsString(null)
        }
    }

    @kotlin.Throws(java.io.IOException::class)
    override fun serialize(`object`: NetcoreNotifyMessageDataCustomPayload, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null field is left out rather than written as JSON null, while the default empty
        // string is written as "".
        if (`object`.key1 != null) {
            jsonGenerator.writeStringField("key1", `object`.key1)
        }
        if (`object`.tag != null) {
            jsonGenerator.writeStringField("tag", `object`.tag)
        }
        if (`object`.templateId != null) {
            jsonGenerator.writeStringField("template_id", `object`.templateId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
