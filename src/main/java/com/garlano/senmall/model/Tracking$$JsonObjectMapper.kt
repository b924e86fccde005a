/*
 * Maps Tracking to and from a JSON object with three string keys, "action", "category" and
 * "lable". parse checks for an opening object, sends each field to parseField by name and skips
 * any unread nested value. serialize writes only the fields that are not null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Tracking$$JsonObjectMapper` : JsonMapper<Tracking>() {
    override fun parse(jsonParser: JsonParser): Tracking? {
        // All fields default to null, so missing keys stay null.
        val instance = Tracking()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Non-object input is skipped and produces null, not an empty Tracking.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Keeps the loop on field names when an ignored field holds an object or an array.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys are matched exactly and case-sensitively, and unmatched names are dropped.
     */
    override fun parseField(tracking: Tracking?, fieldName: String?, jsonParser: JsonParser) {
        if ("action" == fieldName) {
            tracking!!.action = jsonParser.getValueAsString(null)
        } else if ("category" == fieldName) {
            tracking!!.category = jsonParser.getValueAsString(null)
        } else if ("lable" == fieldName) {
            // The JSON key and the property both use the spelling "lable", and they must stay
            // identical to match.
            tracking!!.lable = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Null fields are omitted, and parse turns a missing key back into null, so null values
     * round-trip.
     */
    override fun serialize(tracking: Tracking?,
                           jsonGenerator: JsonGenerator,
                           writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Fields are written as action, category, lable. The order does not matter when reading,
        // since parseField matches by name.
        if (tracking!!.action != null) {
            jsonGenerator.writeStringField("action", tracking.action)
        }
        if (tracking.category != null) {
            jsonGenerator.writeStringField("category", tracking.category)
        }
        if (tracking.lable != null) {
            jsonGenerator.writeStringField("lable", tracking.lable)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
