/*
 * Reads and writes SuggestFollowInfo's single integer property for LoganSquare using Jackson's
 * streaming API. parse checks for an object start and hands each value to parseField. Any other
 * key is ignored, with nested structures skipped. serialize writes is_follow_shop only when it is
 * set.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `SuggestFollowInfo$$JsonObjectMapper` : JsonMapper<SuggestFollowInfo>() {
    override fun parse(parser: JsonParser): SuggestFollowInfo? {
        val instance = SuggestFollowInfo()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SuggestFollowInfo, fieldName: String?, parser: JsonParser) {
        when {
            "is_follow_shop" == fieldName -> {
                // The test is inverted compared with the other mappers but gives the same result:
                // a JSON null becomes null, and anything else goes through getValueAsInt, so "1"
                // gives 1 and text that is not numeric gives 0.
                instance.isFollowShop =
                    if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            }
        }
    }

    override fun serialize(
        obj: SuggestFollowInfo,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null value is omitted, so parsing the output again leaves the default of 0 rather than
        // null.
        if (obj.isFollowShop != null) {
            generator.writeNumberField("is_follow_shop", obj.isFollowShop!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
