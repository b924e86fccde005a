/*
 * Converts PackageDiscount to and from JSON for LoganSquare using Jackson streaming. parse reads
 * one object and passes each field's value token to parseField, which stores the six string
 * properties and ignores unknown keys; serialize writes only non-null properties, so a field read
 * from a JSON null is left out on output.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `PackageDiscount$$JsonObjectMapper` : JsonMapper<PackageDiscount>() {
    override fun parse(jsonParser: JsonParser): PackageDiscount? {
        var instance: PackageDiscount? = PackageDiscount()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value returns null after skipChildren, so an array is consumed whole and
        // the outer parser keeps its place.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.currentName()
            jsonParser.nextToken()
            instance?.run {
                parseField(instance, fieldName, jsonParser)
            }
            // Skips the rest of a nested object or array value, for example an unknown key holding
            // an object, so the loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * getValueAsString(null) turns a JSON null, and any object or array value, into null.
     */
    override fun parseField(instance: PackageDiscount, fieldName: String, jsonParser: JsonParser) {
        when (fieldName) {
            "background" -> instance.background = jsonParser.getValueAsString(null)
            "bg_color" -> instance.bgColor = jsonParser.getValueAsString(null)
            "icon" -> instance.icon = jsonParser.getValueAsString(null)
            "text" -> instance.text = jsonParser.getValueAsString(null)
            "text_color" -> instance.textColor = jsonParser.getValueAsString(null)
            "type" -> instance.type = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With separate false the fields go into an object the caller already opened; text = "" is
     * still written as "text": "" because only null is skipped.
     */
    override fun serialize(instance: PackageDiscount, jsonGenerator: JsonGenerator, separate: Boolean) {
        if (separate) {
            jsonGenerator.writeStartObject()
        }

        if (instance.background != null) {
            jsonGenerator.writeStringField("background", instance.background)
        }
        if (instance.bgColor != null) {
            jsonGenerator.writeStringField("bg_color", instance.bgColor)
        }
        if (instance.icon != null) {
            jsonGenerator.writeStringField("icon", instance.icon)
        }
        if (instance.text != null) {
            jsonGenerator.writeStringField("text", instance.text)
        }
        if (instance.textColor != null) {
            jsonGenerator.writeStringField("text_color", instance.textColor)
        }
        if (instance.type != null) {
            jsonGenerator.writeStringField("type", instance.type)
        }
        if (separate) {
            jsonGenerator.writeEndObject()
        }
    }
}
