/*
 * Converts Tracking to and from a flat JSON object with the string keys action, category and
 * lable. parse steps through each member, hands the value to parseField and skips nested values.
 * serialize writes only the non-null properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

@Suppress("unused")
class `Tracking$$JsonObjectMapper` : JsonMapper<Tracking>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Tracking? {
        val tracking = Tracking()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object is skipped in full and reported as null rather than as an
        // empty Tracking.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(tracking, fieldName, jsonParser)
            // Skips an object or array value that was not read, so the loop's next token is the
            // following key.
            jsonParser.skipChildren()
        }
        return tracking
    }

    @Throws(IOException::class)
    override fun parseField(tracking: Tracking, fieldName: String?, jsonParser: JsonParser) {
        // Keys are compared exactly as written here and others are ignored. A JSON null or a
        // structured value sets the property to null.
        if ("action".equals(fieldName)) {
            tracking.action = jsonParser.getValueAsString(null)
        } else if ("category".equals(fieldName)) {
            tracking.category = jsonParser.getValueAsString(null)
        } else if ("lable".equals(fieldName)) {
            tracking.lable = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(tracking: Tracking, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out, so parsing the output gives null for them again.
        if (tracking.action != null) {
            jsonGenerator.writeStringField("action", tracking.action!!)
        }
        if (tracking.category != null) {
            jsonGenerator.writeStringField("category", tracking.category!!)
        }
        if (tracking.lable != null) {
            jsonGenerator.writeStringField("lable", tracking.lable!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
