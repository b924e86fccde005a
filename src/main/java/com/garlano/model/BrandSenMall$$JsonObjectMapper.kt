/*
 * Converts BrandSenMall objects to and from JSON with Jackson's streaming parser and generator.
 * parse walks one JSON object and hands each value to parseField, which copies the four known
 * string keys onto a fresh instance. serialize writes those keys back and leaves out any that are
 * null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves this mapper by its class name
class `BrandSenMall$$JsonObjectMapper` : JsonMapper<BrandSenMall>() {

    override fun parse(jsonParser: JsonParser): BrandSenMall? {
        val instance: BrandSenMall = BrandSenMall()
        // A parser that has not been advanced yet has no current token, so it takes one step
        // before the check for an opening brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as an array or a bare string, is skipped whole and
        // yields null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps past a nested object or array value that parseField left unread, so a value
            // like {"a":1} cannot end the loop at its inner closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: BrandSenMall, fieldName: String?, jsonParser: JsonParser) {
        // Keys must match exactly, and unknown keys are ignored. A key missing from the JSON keeps
        // the constructor default of "", while an explicit JSON null stores null.
        if ("id" == fieldName) {
            instance.id = jsonParser.getValueAsString(null)
        } else if ("image" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        } else if ("url" == fieldName) {
            instance.url = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: BrandSenMall,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With false, only the fields are written, into an object the caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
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
