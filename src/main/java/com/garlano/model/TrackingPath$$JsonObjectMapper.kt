/*
 * Maps TrackingPath to a JSON object with the keys source_block_id and source_page_id. parse walks
 * the object's members through parseField and skips any nested value. serialize emits each key
 * only when its property is non-null, so the output may hold zero, one or two fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

@Suppress("unused")
class `TrackingPath$$JsonObjectMapper` : JsonMapper<TrackingPath>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingPath? {
        val trackingPath = TrackingPath()
        // Moves a fresh parser onto its first token so the START_OBJECT check below sees real
        // input.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object yields null, and skipChildren moves past an array so the
        // caller's next read stays aligned.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(trackingPath, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return trackingPath
    }

    @Throws(IOException::class)
    override fun parseField(trackingPath: TrackingPath, fieldName: String?, jsonParser: JsonParser) {
        // A numeric value comes back as text, and JSON null gives null, which replaces the
        // constructor default.
        if ("source_block_id".equals(fieldName)) {
            trackingPath.sourceBlockId = jsonParser.getValueAsString(null)
        } else if ("source_page_id".equals(fieldName)) {
            trackingPath.sourcePageId = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(trackingPath: TrackingPath, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (trackingPath.sourceBlockId != null) {
            jsonGenerator.writeStringField("source_block_id", trackingPath.sourceBlockId!!)
        }
        if (trackingPath.sourcePageId != null) {
            jsonGenerator.writeStringField("source_page_id", trackingPath.sourcePageId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
