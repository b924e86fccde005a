/*
 * Maps a HomePopup to and from a JSON object with the keys "deeplink" and "background_image_url".
 * parse checks for an opening brace, passes each field's value to parseField and skips any nested
 * value left unread; serialize writes only the non-null strings.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HomePopup$$JsonObjectMapper` : JsonMapper<HomePopup>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): HomePopup? {
        val `object` = HomePopup()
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
    override fun parseField(`object`: HomePopup, fieldName: String?, parser: JsonParser) {
        if ("deeplink" == fieldName) {
            // getValueAsString(null) gives null for a JSON null, and also for an object or array
            // value, which the loop in parse then skips.
            `object`.deeplink = parser.getValueAsString(null)
        } else if ("background_image_url" == fieldName) {
            `object`.imgUrl = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: HomePopup, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null fields are left out rather than written as JSON null, so parsing the output leaves
        // them at the constructor default of an empty string.
        if (`object`.deeplink != null) {
            generator.writeStringField("deeplink", `object`.deeplink)
        }
        if (`object`.imgUrl != null) {
            generator.writeStringField("background_image_url", `object`.imgUrl)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
