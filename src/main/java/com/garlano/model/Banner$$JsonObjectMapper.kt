/*
 * Converts Banner objects to and from JSON using Jackson streaming tokens. parse walks one JSON
 * object key by key and passes each value to parseField, which copies the "image", "title" and
 * "url" strings onto the Banner. serialize writes those three properties back and leaves out any
 * that are null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Banner$$JsonObjectMapper`: JsonMapper<Banner>() {
    /**
     * Returns null when the token under the parser is not an object, such as a JSON null. For a
     * scalar, skipChildren does nothing; for an array, it moves to the matching END_ARRAY.
     */
    override fun parse(jsonParser: JsonParser): Banner? {
        var instance = Banner()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // parseField leaves the parser on the field's value. For a key parseField ignores
            // whose value is an object or array, such as "extra": {"a": 1}, this jumps past the
            // closing token so the next loop token is the following key.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Banner, fieldName: String?, jsonParser: JsonParser) {
        if ("image" == fieldName) {
            // getValueAsString(null) gives null for a JSON null, object or array, and gives the
            // text of any other scalar, so "title": 5 becomes "5".
            instance.image = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        } else if ("url" == fieldName) {
            instance.url = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: Banner,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.image != null) {
            jsonGenerator.writeStringField("image", instance.image)
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("title", instance.title)
        }
        if (instance.url != null) {
            jsonGenerator.writeStringField("url", instance.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
