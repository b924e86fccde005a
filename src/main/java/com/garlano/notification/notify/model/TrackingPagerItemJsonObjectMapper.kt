/*
 * Converts TrackingPagerItem to and from JSON with Jackson's streaming parser and generator, using
 * the keys "action", "category" and "lable". parse walks the tokens of one object and hands each
 * key and its value to parseField, which copies the three known keys and ignores any other key.
 * serialize writes the fields back and can leave out the surrounding braces so that a caller can
 * embed them in a larger object.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingPagerItem$$JsonObjectMapper` : JsonMapper<TrackingPagerItem>() {

    companion object {
        private val ACTION = "action"

        private val CATEGORY = "category"

        private val LABE = "lable"

    }


    override fun parse(jsonParser: JsonParser): TrackingPagerItem? {
        val instance = TrackingPagerItem()
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as an array, scalar or null, is skipped whole and
        // yields null instead of an item.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After each field this skips any nested object or array, so the next token read
            // belongs to the top level again; for a scalar value it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: TrackingPagerItem?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        when {
            ACTION == fieldName -> {
                // getValueAsString(null) returns null for a JSON null or a non-scalar value, and
                // that null replaces the empty default.
                instance!!.action = jsonParser.getValueAsString(null)
            }
            CATEGORY == fieldName -> {
                instance!!.category = jsonParser.getValueAsString(null)
            }
            LABE == fieldName -> {
                instance!!.lable = jsonParser.getValueAsString(null)
            }
        }
    }

    override fun serialize(`object`: TrackingPagerItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When this flag is false only the fields are written, and the caller must open and close
        // the enclosing object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out rather than written as JSON null, while empty strings are still
        // written.
        `object`.action?.let { jsonGenerator.writeStringField(ACTION, it) }

        `object`.category?.let { jsonGenerator.writeStringField(CATEGORY, it) }

        `object`.lable?.let { jsonGenerator.writeStringField(LABE, it) }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
