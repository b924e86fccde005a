/*
 * Maps a shop's response statistics between JSON and ChatShopInfo, translating "response_ratio"
 * and "response_time" to resRatio and resTime. parse checks for an object, then feeds each field's
 * value to parseField. serialize writes back whichever of the two strings are non-null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ChatShopInfo$$JsonObjectMapper` : JsonMapper<ChatShopInfo>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatShopInfo? {
        // The "" defaults remain for any key the JSON leaves out.
        val instance = ChatShopInfo()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Input that is not an object, including a JSON null, is skipped and gives null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.currentName()
                parser.nextToken()
                parseField(instance, fieldName, parser)
                // Skips any nested object or array value, so the next token is a field name or the
                // closing brace.
                parser.skipChildren()
            }
            return instance
        }
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatShopInfo, fieldName: String?, parser: JsonParser) {
        if ("response_ratio".equals(fieldName)) {
            // Both values are read as text, so a numeric ratio such as 0.95 becomes "0.95", and a
            // JSON null becomes null.
            instance.resRatio = parser.getValueAsString(null)
        } else if ("response_time".equals(fieldName)) {
            instance.resTime = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ChatShopInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Omitted when null, so the key is absent from the output rather than written as null.
        if (instance.resRatio != null) {
            generator.writeStringField("response_ratio", instance.resRatio)
        }
        if (instance.resTime != null) {
            generator.writeStringField("response_time", instance.resTime)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
