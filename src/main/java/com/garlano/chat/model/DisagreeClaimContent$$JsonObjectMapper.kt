/*
 * Converts DisagreeClaimContent to and from JSON with Jackson's streaming API. parse steps through
 * one object and passes each key to parseField, which fills the three string properties. serialize
 * writes back whichever of them are non-null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DisagreeClaimContent$$JsonObjectMapper` : JsonMapper<DisagreeClaimContent>() {
    /**
     * Keys absent from the input keep the "" default. Input that is not an object yields null.
     */
    override fun parse(parser: JsonParser): DisagreeClaimContent? {
        val instance = DisagreeClaimContent()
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

    override fun parseField(instance: DisagreeClaimContent, fieldName: String?, parser: JsonParser) {
        // All three values are read with getValueAsString(null). A JSON null therefore sets a
        // property to null, and a nested object or array also becomes null before parse skips past
        // it.
        when("description".equals(fieldName)) {
            true -> {
                instance.description = parser.getValueAsString(null)
            }
            false -> when("more_info".equals(fieldName)) {
                true -> {
                    instance.moreInfo = parser.getValueAsString(null)
                }
                false -> when("title".equals(fieldName)) {
                    true -> {
                        instance.title = parser.getValueAsString(null)
                    }
                    false -> {}
                }
            }
        }
    }

    override fun serialize(`object`: DisagreeClaimContent, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null property is omitted, so it reads back as "" rather than null.
        if (`object`.description != null) {
            generator.writeStringField("description", `object`.description)
        }
        if (`object`.moreInfo != null) {
            generator.writeStringField("more_info", `object`.moreInfo)
        }
        if (`object`.title != null) {
            generator.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
