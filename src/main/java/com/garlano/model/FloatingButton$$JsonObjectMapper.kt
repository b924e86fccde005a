/*
 * Converts FloatingButton to and from JSON through the keys "deeplink" and "image_url". parse
 * returns null when the current value is not an object. Otherwise it assigns each known key from a
 * string, using null when the value is missing or JSON null. It then skips the children of every
 * value, so unknown nested keys do not break the loop. serialize writes only the non-null strings.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FloatingButton$$JsonObjectMapper` : JsonMapper<FloatingButton>() {
    override fun parse(parser: JsonParser): FloatingButton? {
        val obj = FloatingButton()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // skipChildren moves past a non-object array value, and is a no-op for a scalar, before
        // null is returned.
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(obj, fieldName, parser)
            parser.skipChildren()
        }
        return obj
    }

    override fun parseField(
        obj: FloatingButton,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("deeplink" == fieldName) {
            obj.deeplink = parser.getValueAsString(null)
        } else if ("image_url" == fieldName) {
            obj.imageUrl = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        obj: FloatingButton,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.deeplink != null) {
            generator.writeStringField("deeplink", obj.deeplink)
        }
        if (obj.imageUrl != null) {
            generator.writeStringField("image_url", obj.imageUrl)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
