/*
 * Maps BadgeIcon to and from JSON for LoganSquare with the same token loop as the other mappers.
 * The JSON key src3x fills linkImage and ratio fills ratio. A value that is not an object parses
 * to null. serialize writes only the properties that are not null, so a null ratio is left out and
 * not written as JSON null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BadgeIcon$$JsonObjectMapper` : JsonMapper<BadgeIcon>() {
    override fun parse(jsonParser: JsonParser): BadgeIcon? {
        val instance = BadgeIcon()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken === JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName
                jsonParser.nextToken()
                parseField(instance, fieldName!!, jsonParser)
                // Skips any unmapped object or array value so the loop stays on field names.
                jsonParser.skipChildren()
            }
            return instance
        }
        jsonParser.skipChildren()
        return null
    }

    override fun parseField(instance: BadgeIcon, fieldName: String, jsonParser: JsonParser) {
        if ("src3x" == fieldName) {
            instance.linkImage = jsonParser.getValueAsString(null)
        } else if ("ratio" == fieldName) {
            // ratio must be a JSON number. 1.5 becomes 1.5f and JSON null leaves ratio null, while
            // a string token makes floatValue throw.
            instance.ratio = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.floatValue else null
        }
    }

    override fun serialize(`object`: BadgeIcon, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.linkImage != null) {
            generator.writeStringField("src3x", `object`.linkImage)
        }
        if (`object`.ratio != null) {
            generator.writeNumberField("ratio", `object`.ratio!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
