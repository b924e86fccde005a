/*
 * Converts PackageDelivery to and from a flat JSON object with four string keys. parse checks for
 * an opening brace, loops over key/value pairs and lets parseField assign the recognised ones. It
 * ignores other keys and skips any nested value they carry. serialize emits each non-null property
 * in a fixed key order, which is separate from the order used for parceling.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Class name is looked up by LoganSquare via reflection.
class `PackageDelivery$$JsonObjectMapper` : JsonMapper<PackageDelivery>() {
    override fun parse(jp: JsonParser): PackageDelivery? {
        val `object` = PackageDelivery()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            // Callers get no object at all for non-object input, not one filled with defaults.
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(`object`, fieldName, jp)
            jp.skipChildren()
        }
        return `object`
    }

    override fun parseField(instance: PackageDelivery, fieldName: String?, parser: JsonParser) {
        if ("background_color" == fieldName) {
            // getValueAsString(null) returns text for scalars, so the number 5 becomes "5". It
            // returns null for JSON null, objects and arrays.
            instance.backgroundColor = parser.getValueAsString(null)
        } else if ("text_color" == fieldName) {
            instance.textColor = parser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = parser.getValueAsString(null)
        } else if ("url_icon" == fieldName) {
            instance.urlIcon = parser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: PackageDelivery, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (`object`.backgroundColor != null) {
            // A null property is omitted rather than written as JSON null, so parsing the output
            // leaves it at "".
            jsonGenerator.writeStringField("background_color", `object`.backgroundColor)
        }
        if (`object`.textColor != null) {
            jsonGenerator.writeStringField("text_color", `object`.textColor)
        }
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (`object`.urlIcon != null) {
            jsonGenerator.writeStringField("url_icon", `object`.urlIcon)
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
