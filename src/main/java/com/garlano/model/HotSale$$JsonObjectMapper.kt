/*
 * Maps a HotSale to and from a JSON object with a string array under "background_color" and two
 * strings under "background_image" and "html". parse checks for an opening brace, sends each
 * field's value to parseField and skips leftover nested content. serialize writes the same keys
 * back, and writeStartAndEnd decides whether it adds its own braces.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HotSale$$JsonObjectMapper` : JsonMapper<HotSale>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): HotSale? {
        val `object` = HotSale()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(`object`, fieldName, parser)
            parser.skipChildren()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun parseField(`object`: HotSale, fieldName: String?, parser: JsonParser) {
        if ("background_color" == fieldName) {
            // Each array element is read as text, so ["a", "b"] becomes a two-item ArrayList; a
            // non-array value such as null sets bgColor to null, and an absent key keeps the empty
            // default list.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<String>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(parser.getValueAsString(null))
                }
                `object`.bgColor = arrayList
            } else {
                `object`.bgColor = null
            }
        } else if ("background_image" == fieldName) {
            `object`.bgImage = parser.getValueAsString(null)
        } else if ("html" == fieldName) {
            `object`.html = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: HotSale, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val bgColor = `object`.bgColor
        if (bgColor != null) {
            generator.writeFieldName("background_color")
            generator.writeStartArray()
            // Null strings are skipped inside the array, while a null list leaves out the key
            // entirely.
            for (string in bgColor) {
                if (string != null) {
                    generator.writeString(string)
                }
            }
            generator.writeEndArray()
        }
        // The two strings are written only when non-null, so a null value does not survive a JSON
        // round trip: the next parse leaves the constructor default of an empty string.
        if (`object`.bgImage != null) {
            generator.writeStringField("background_image", `object`.bgImage)
        }
        if (`object`.html != null) {
            generator.writeStringField("html", `object`.html)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
