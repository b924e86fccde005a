/*
 * Reads and writes Banner JSON. parse accepts only an object and returns null otherwise. It routes
 * each key through parseField and skips unknown keys. serialize always writes both dimensions and
 * app, under the same keys parse reads, so its output parses back to the same values.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Banner$$JsonObjectMapper` : JsonMapper<Banner>() {
    override fun parse(jsonParser: JsonParser): Banner? {
        val instance = Banner()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Unconsumed nested values are skipped so that the next nextToken reaches a key or the
            // closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(banner: Banner, fieldName: String?, jsonParser: JsonParser) {
        if ("app_height" == fieldName) {
            // A JSON null or an unparseable string sets 0, which replaces the default.
            banner.appHeight = jsonParser.getValueAsInt()
        } else if ("app" == fieldName) {
            // Passing the current value as the default keeps "" when the value is null, an object
            // or an array; numbers are stored as their text.
            banner.app = jsonParser.getValueAsString(banner.app)
        } else if ("app_with" == fieldName) {
            banner.appWidth = jsonParser.getValueAsInt()
        }
    }

    override fun serialize(banner: Banner, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeNumberField("app_height", banner.appHeight)
        if (banner.app != null) {
            jsonGenerator.writeStringField("app", banner.app)
        }
        jsonGenerator.writeNumberField("app_with", banner.appWidth)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
