/*
 * Reads and writes ChatShopLiveInfo as a JSON object whose only recognised key is "deep_link".
 * parse checks for the object start and loops over the fields, delegating each to parseField,
 * which ignores every other key. serialize emits deep_link only when it is non-null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ChatShopLiveInfo$$JsonObjectMapper` : JsonMapper<ChatShopLiveInfo>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatShopLiveInfo? {
        // deepLink defaults to "", which is kept if the key is missing.
        val instance = ChatShopLiveInfo()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.currentName()
                parser.nextToken()
                parseField(instance, fieldName, parser)
                // Skips an unread nested value so that unknown structured fields do not throw the
                // loop off the next field name.
                parser.skipChildren()
            }
            return instance
        }
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatShopLiveInfo, fieldName: String?, parser: JsonParser) {
        if ("deep_link".equals(fieldName)) {
            // A number or boolean is stored as its text; a JSON null, an object or an array gives
            // null.
            instance.deepLink = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: ChatShopLiveInfo,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write the field into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (instance.deepLink != null) {
            generator.writeStringField("deep_link", instance.deepLink)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
