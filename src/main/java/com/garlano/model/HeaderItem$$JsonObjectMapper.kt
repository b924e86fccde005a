/*
 * Reads and writes HeaderItem as a JSON object of five string fields. parse checks the opening
 * token and feeds each field to parseField. serialize writes each non-null string back under the
 * same key.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HeaderItem$$JsonObjectMapper` : JsonMapper<HeaderItem>() {

    override fun parse(jsonParser: JsonParser): HeaderItem? {
        val instance = HeaderItem()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, JSON null included, is skipped and gives null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Discards any object or array left under an unknown key, so the loop resumes at the
            // next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HeaderItem, fieldName: String, jsonParser: JsonParser) {
        // Keys not listed here keep the empty-string default. A listed key with a JSON null value
        // sets its property to null, because getValueAsString falls back to its null argument.
        when {
            "description" == fieldName -> instance.description = jsonParser.getValueAsString(null)
            "icon" == fieldName -> instance.icon = jsonParser.getValueAsString(null)
            "icon_inline" == fieldName -> instance.iconInline = jsonParser.getValueAsString(null)
            "image_url" == fieldName -> instance.imageUrl = jsonParser.getValueAsString(null)
            "title" == fieldName -> instance.title = jsonParser.getValueAsString(null)
            else -> {
            }
        }
    }

    override fun serialize(
        instance: HeaderItem,
        jsonGenerator: JsonGenerator,
        serializeFlat: Boolean
    ) {
        // serialize is called with true for each element of a HeaderSenFarm description array, so
        // every item gets its own braces.
        if (serializeFlat) {
            jsonGenerator.writeStartObject()
        }
        // Only null is left out. The empty-string default is written as "".
        if (instance.description != null) {
            jsonGenerator.writeStringField("description", instance.description)
        }
        if (instance.icon != null) {
            jsonGenerator.writeStringField("icon", instance.icon)
        }
        if (instance.iconInline != null) {
            jsonGenerator.writeStringField("icon_inline", instance.iconInline)
        }
        if (instance.imageUrl != null) {
            jsonGenerator.writeStringField("image_url", instance.imageUrl)
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("title", instance.title)
        }
        if (serializeFlat) {
            jsonGenerator.writeEndObject()
        }
    }
}
