/*
 * Converts BasicInfoTracking to and from JSON with a streaming Jackson parser and generator, in
 * the mapper form LoganSquare expects. parse walks the top-level object one key at a time and
 * hands each value to parseField, which copies string values into the matching property and
 * ignores unknown keys. serialize writes the same ten keys back but leaves out any property that
 * is null, so a round trip keeps empty strings and drops nulls.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BasicInfoTracking$$JsonObjectMapper` : JsonMapper<BasicInfoTracking>() {
    override fun parse(jp: JsonParser): BasicInfoTracking? {
        val instance = BasicInfoTracking()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one before the object check.
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // Any other first token, such as an array or a bare value, is skipped whole and gives null
        // instead of a half-filled instance.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            // Moves from the field name onto its value, so parseField reads the value token.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // If the value was an object or array that parseField did not consume, this skips to
            // its end, so the loop's next token is the following key.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: BasicInfoTracking, fieldName: String?, jp: JsonParser) {
        // getValueAsString(null) stores null for a JSON null or a nested object or array, and
        // stores the text form of numbers and booleans.
        if ("advertisingId" == fieldName) {
            instance.advertisingId = jp.getValueAsString(null)
        } else if ("appVersion" == fieldName) {
            instance.appVersion = jp.getValueAsString(null)
        } else if ("deviceId" == fieldName) {
            instance.deviceId = jp.getValueAsString(null)
        } else if ("event_name" == fieldName) {
            instance.eventName = jp.getValueAsString(null)
        } else if ("fpt_id" == fieldName) {
            instance.fptId = jp.getValueAsString(null)
        } else if ("platform" == fieldName) {
            instance.platform = jp.getValueAsString(null)
        } else if ("sessionKey" == fieldName) {
            instance.sessionKey = jp.getValueAsString(null)
        } else if ("timeStamp" == fieldName) {
            instance.timeStamp = jp.getValueAsString(null)
        } else if ("trackingId" == fieldName) {
            instance.trackingId = jp.getValueAsString(null)
        } else if ("userId" == fieldName) {
            instance.userId = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: BasicInfoTracking,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.advertisingId != null) {
            generator.writeStringField("advertisingId", `object`.advertisingId)
        }
        if (`object`.appVersion != null) {
            generator.writeStringField("appVersion", `object`.appVersion)
        }
        if (`object`.deviceId != null) {
            generator.writeStringField("deviceId", `object`.deviceId)
        }
        if (`object`.eventName != null) {
            generator.writeStringField("event_name", `object`.eventName)
        }
        if (`object`.fptId != null) {
            generator.writeStringField("fpt_id", `object`.fptId)
        }
        if (`object`.platform != null) {
            generator.writeStringField("platform", `object`.platform)
        }
        if (`object`.sessionKey != null) {
            generator.writeStringField("sessionKey", `object`.sessionKey)
        }
        if (`object`.timeStamp != null) {
            generator.writeStringField("timeStamp", `object`.timeStamp)
        }
        if (`object`.trackingId != null) {
            generator.writeStringField("trackingId", `object`.trackingId)
        }
        if (`object`.userId != null) {
            generator.writeStringField("userId", `object`.userId)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
