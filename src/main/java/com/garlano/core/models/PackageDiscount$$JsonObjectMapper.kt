/*
 * Reads and writes PackageDiscount as a JSON object with seven string keys. parse checks for an
 * opening brace, then for each key moves to its value, lets parseField copy it and skips any
 * nested structure left unread; the closing brace ends the loop. serialize writes the non-null
 * properties, optionally wrapped in braces, so it can produce either a standalone object or the
 * body of one whose braces the caller writes.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Class name is looked up by LoganSquare via reflection.
class `PackageDiscount$$JsonObjectMapper` : JsonMapper<PackageDiscount>() {
    override fun parse(jp: JsonParser): PackageDiscount? {
        val `object` = PackageDiscount()
        // Only a parser that has not read anything yet is advanced; one already on a token, such
        // as a value inside a larger document, is parsed from there.
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass starts on a key. For {"icon":"a","x":[1,2]}, the first pass sets icon to "a".
        // The second passes x to parseField, which matches nothing, and skipChildren then skips
        // the array.
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(`object`, fieldName, jp)
            jp.skipChildren()
        }
        return `object`
    }

    override fun parseField(
            `object`: PackageDiscount,
            fieldName: String?,
            parser: JsonParser
    ) {
        if ("background" == fieldName) {
            // Each key is compared with each literal in turn; a key not listed, or a null name,
            // leaves the object unchanged.
            `object`.background = parser.getValueAsString(null)
        } else if ("bg_color" == fieldName) {
            `object`.bgColor = parser.getValueAsString(null)
        } else if ("icon" == fieldName) {
            `object`.icon = parser.getValueAsString(null)
        } else if ("position" == fieldName) {
            `object`.position = parser.getValueAsString(null)
        } else if ("text" == fieldName) {
            `object`.text = parser.getValueAsString(null)
        } else if ("text_color" == fieldName) {
            `object`.textColor = parser.getValueAsString(null)
        } else if ("type" == fieldName) {
            `object`.type = parser.getValueAsString(null)
        }
    }

    override fun serialize(
            `object`: PackageDiscount,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property is left out rather than written as JSON null, so parsing the output
        // leaves it at its "" default.
        if (`object`.background != null) {
            jsonGenerator.writeStringField("background", `object`.background)
        }
        if (`object`.bgColor != null) {
            jsonGenerator.writeStringField("bg_color", `object`.bgColor)
        }
        if (`object`.icon != null) {
            jsonGenerator.writeStringField("icon", `object`.icon)
        }
        if (`object`.position != null) {
            jsonGenerator.writeStringField("position", `object`.position)
        }
        if (`object`.text != null) {
            jsonGenerator.writeStringField("text", `object`.text)
        }
        if (`object`.textColor != null) {
            jsonGenerator.writeStringField("text_color", `object`.textColor)
        }
        if (`object`.type != null) {
            jsonGenerator.writeStringField("type", `object`.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
