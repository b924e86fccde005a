/*
 * Converts Tracking, three strings keyed "category", "action" and "lable", to and from JSON. parse
 * loops over the object's fields and hands each one to parseField; keys it does not recognise are
 * passed over and their nested content skipped. serialize writes only the non-null properties, in
 * the order action, category, lable.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `Tracking$$JsonObjectMapper` : JsonMapper<Tracking>() {

    override fun parse(jsonParser: JsonParser): Tracking? {
        val instance = Tracking()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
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
     * A value such as 12 or true is stored as its text "12" or "true", while JSON null stores
     * null.
     */
    override fun parseField(instance: Tracking?, fieldName: String?, jsonParser: JsonParser) {
        if ("action".equals(fieldName)) {
            instance!!.action = jsonParser.getValueAsString(null)
        } else if ("category".equals(fieldName)) {
            instance!!.category = jsonParser.getValueAsString(null)
        } else if ("lable".equals(fieldName)) {
            instance!!.lable = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Because Tracking defaults every property to null, a default instance serializes to {} when
     * writeStartAndEnd is true and to nothing when it is false.
     */
    override fun serialize(tracking: Tracking?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (tracking!!.action != null) {
            jsonGenerator.writeStringField("action", tracking.action)
        }
        if (tracking.category != null) {
            jsonGenerator.writeStringField("category", tracking.category)
        }
        if (tracking.lable != null) {
            jsonGenerator.writeStringField("lable", tracking.lable)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
