/*
 * Converts Banner objects to and from JSON through Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks one JSON object and hands each value to parseField, which
 * fills in only image, title and url. serialize writes those same keys back and leaves out any
 * null property.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Banner$$JsonObjectMapper` : JsonMapper<Banner>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Banner? {
        val instance = Banner()
        // Move to the first token when none is current yet
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A JSON array, scalar or null is skipped whole and gives null, not an empty Banner.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField ignored a nested object or array value, this steps over it so the next
            // loop pass lands on a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Banner, fieldName: String?, jsonParser: JsonParser) {
        // A key missing from the JSON leaves the constructor default "", while an explicit JSON
        // null stores null here.
        if ("image" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        } else if ("url" == fieldName) {
            instance.url = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: Banner,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When this is false, the caller has already opened the object and only the fields are
        // written.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }

        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }

        if (`object`.url != null) {
            jsonGenerator.writeStringField("url", `object`.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
