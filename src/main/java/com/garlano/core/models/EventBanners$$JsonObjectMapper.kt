/*
 * Converts EventBanners to and from a flat JSON object with the string keys "image" and "type".
 * parse checks that the input is an object, then hands each key and value to parseField, which
 * sets the matching property; unknown keys and their nested content are skipped. serialize writes
 * each property only when it is non-null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EventBanners$$JsonObjectMapper` : JsonMapper<EventBanners>() {
    /**
     * Keys missing from the JSON keep the "" defaults of the new instance.
     */
    override fun parse(jsonParser: JsonParser): EventBanners? {
        var instance = EventBanners()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object input, for example a JSON null, is consumed and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips past an unknown key's object or array value so the loop resumes on the next
            // key.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * With false, only the fields are written, into an object the caller has already opened.
     */
    override fun serialize(data: EventBanners?, jsonGenerator: JsonGenerator, writeStartAndEndMarkers: Boolean) {
        if (writeStartAndEndMarkers) {
            jsonGenerator.writeStartObject()
        }

        // A null data throws here; a null property is left out, not written as JSON null.
        val image = data!!.image
        if (image != null) {
            jsonGenerator.writeStringField("image", image)
        }
        val type = data.type
        if (type != null) {
            jsonGenerator.writeStringField("type", type)
        }
        if (writeStartAndEndMarkers) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * getValueAsString(null) gives null for a JSON null, so an explicit null replaces the ""
     * default.
     */
    override fun parseField(instance: EventBanners, fieldName: String?, jsonParser: JsonParser) {
        if ("image" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance.type = jsonParser.getValueAsString(null)
        }
    }
}
