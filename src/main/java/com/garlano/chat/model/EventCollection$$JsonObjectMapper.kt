/*
 * Reads and writes EventCollection as JSON via Jackson's streaming API. parse steps through one
 * object, parseField assigns the two string properties by key, and serialize writes them back,
 * skipping nulls.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EventCollection$$JsonObjectMapper` : JsonMapper<EventCollection>() {
    /**
     * Returns null for input that is not an object. Keys not present keep their "" defaults.
     */
    override fun parse(parser: JsonParser): EventCollection? {
        val instance = EventCollection()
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
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: EventCollection, fieldName: String?, parser: JsonParser) {
        // The key "desciption_collection" is matched exactly as spelled here, so input that spells
        // it any other way leaves desc at its default.
        when("desciption_collection".equals(fieldName)) {
            true -> {
                instance.desc = parser.getValueAsString(null)
            }
            false -> when("policy_collection_url".equals(fieldName)) {
                true -> {
                    instance.url = parser.getValueAsString(null)
                }
                false -> {}
            }
        }
    }

    override fun serialize(`object`: EventCollection, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null values are omitted, so they parse back as "" rather than null.
        if (`object`.desc != null) {
            generator.writeStringField("desciption_collection", `object`.desc)
        }
        if (`object`.url != null) {
            generator.writeStringField("policy_collection_url", `object`.url)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
