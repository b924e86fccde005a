/*
 * Reads and writes the three string fields of BaseTrackingModel as JSON under the keys ev, page_id
 * and session_key, while eventName is never read or written here. parse checks for an opening
 * object and then feeds each key and value to parseField. serialize writes the same keys in the
 * same order and skips nulls.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `BaseTrackingModel$$JsonObjectMapper` : JsonMapper<BaseTrackingModel>() {
    @Throws(IOException::class)
    override fun parse(jParser: JsonParser): BaseTrackingModel? {
        // Fields missing from the JSON keep the empty-string defaults of BaseTrackingModel().
        var `object`: BaseTrackingModel? = BaseTrackingModel()
        // Move to the first token when the parser has not started yet
        if (jParser.currentToken() == null) {
            jParser.nextToken()
        }
        if (jParser.currentToken() != JsonToken.START_OBJECT) {
            jParser.skipChildren()
            return null
        }
        // Read each field name, step onto its value and hand it to parseField
        while (jParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jParser.currentName()
            jParser.nextToken()
            parseField(`object`!!, fieldName, jParser)
            jParser.skipChildren()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun parseField(`object`: BaseTrackingModel, fieldName: String, jParser: JsonParser) {
        if ("ev" == fieldName) {
            // getValueAsString(null) yields null for a JSON null or for a nested object or array,
            // and the text of a number or boolean, so "ev": 5 sets ev to "5".
            `object`.ev = jParser.getValueAsString(null)
        } else if ("page_id" == fieldName) {
            `object`.pageId = jParser.getValueAsString(null)
        } else if ("session_key" == fieldName) {
            `object`.sessionKey = jParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: BaseTrackingModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is false, the caller must already have opened an object, so these
        // fields are written into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out of the output
        if (`object`.ev != null) {
            jsonGenerator.writeStringField("ev", `object`.ev)
        }
        if (`object`.pageId != null) {
            jsonGenerator.writeStringField("page_id", `object`.pageId)
        }
        if (`object`.sessionKey != null) {
            jsonGenerator.writeStringField("session_key", `object`.sessionKey)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
