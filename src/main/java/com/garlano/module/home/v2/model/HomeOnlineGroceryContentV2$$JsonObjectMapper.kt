/*
 * Converts HomeOnlineGroceryContentV2 to and from a flat JSON object with the string keys "icon"
 * and "text". parse calls parseField once per key, and serialize writes only non-null fields, so a
 * null field is left out rather than written as JSON null.
 */
package com.garlano.module.home.v2.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `HomeOnlineGroceryContentV2$$JsonObjectMapper` : JsonMapper<HomeOnlineGroceryContentV2>() {

    override fun parse(parser: JsonParser): HomeOnlineGroceryContentV2? {
        val instance = HomeOnlineGroceryContentV2()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips any nested value left unread, for example an object under an unknown key.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HomeOnlineGroceryContentV2, fieldName: String?, parser: JsonParser) {
        // getValueAsString(null) gives null for JSON null, objects and arrays, replacing the
        // empty-string default; numbers and booleans come back as their text.
        when (fieldName) {
            "icon" -> instance.icon = parser.getValueAsString(null)
            "text" -> instance.text = parser.getValueAsString(null)
        }
    }

    override fun serialize(instance: HomeOnlineGroceryContentV2, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (instance.icon != null) {
            generator.writeStringField("icon", instance.icon)
        }

        if (instance.text != null) {
            generator.writeStringField("text", instance.text)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
