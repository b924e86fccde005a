/*
 * Reads and writes DgsItem objects as JSON through LoganSquare's JsonMapper contract, using
 * Jackson's streaming parser and generator. parse walks the fields of one object and hands each
 * name to parseField. parseField copies the four known keys onto a fresh DgsItem and ignores any
 * other key. serialize writes back only the non-null fields, under the same keys.
 */
package com.garlano.senmall.model.widgetdgs

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DgsItem$$JsonObjectMapper` : JsonMapper<DgsItem>() {
    override fun parse(jsonParser: JsonParser): DgsItem? {
        val instance: DgsItem = DgsItem()
        // If the parser has not been advanced yet, step to the first token so the START_OBJECT
        // check sees real input.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any input that is not an object, such as an array or a JSON null, is skipped whole and
        // gives null rather than an empty item.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val parseField: String? = jsonParser.getCurrentName()
            // Move onto the value before parseField reads it. The skipChildren call afterwards
            // steps over a nested object or array under any key, so the loop resumes at the next
            // field name.
            jsonParser.nextToken()
            parseField(instance, parseField, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: DgsItem, fieldName: String?, jsonParser: JsonParser) {
        if ("background_color" == fieldName) {
            // getValueAsString returns text for scalar values, with numbers and booleans turned
            // into text, and returns null for a JSON null or a nested structure.
            obj.backgroundColor = jsonParser.getValueAsString(null)
        } else if ("deep_link" == fieldName) {
            obj.deepLink = jsonParser.getValueAsString(null)
        } else if ("icon_url" == fieldName) {
            obj.iconUrl = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            obj.title = jsonParser.getValueAsString(null)
        }
    }

    /**
     * When writeStartAndEnd is false, these fields are written into an object that the caller
     * opens and closes itself.
     */
    override fun serialize(obj: DgsItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out instead of being written as JSON null, so after a round trip
        // they still parse back as null.
        if (obj.backgroundColor != null) {
            jsonGenerator.writeStringField("background_color", obj.backgroundColor)
        }
        if (obj.deepLink != null) {
            jsonGenerator.writeStringField("deep_link", obj.deepLink)
        }
        if (obj.iconUrl != null) {
            jsonGenerator.writeStringField("icon_url", obj.iconUrl)
        }
        if (obj.title != null) {
            jsonGenerator.writeStringField("title", obj.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
