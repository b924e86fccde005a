/*
 * Converts TrackingC360ScreenViewModel to and from a four-key JSON object whose values are all
 * held as strings. parse reads key by key, hands each value to parseField and skips whatever that
 * value left unread. serialize writes only the non-null properties, in the same key order that
 * parseField checks.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingC360ScreenViewModel$$JsonObjectMapper` : JsonMapper<TrackingC360ScreenViewModel>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingC360ScreenViewModel? {
        // A fresh instance with empty-string defaults, so keys missing from the input keep "".
        val instance = TrackingC360ScreenViewModel()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Returns null for anything that is not an object, calling skipChildren first so that an
        // array is consumed whole.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips nested values so the loop keeps to key boundaries.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TrackingC360ScreenViewModel, fieldName: String, jsonParser: JsonParser) {
        // Other keys are ignored. A non-string value is turned into text, and JSON null, an object
        // or an array yields null.
        if ("event_name" == fieldName) {
            instance.eventName = jsonParser.getValueAsString(null)
        } else if ("fpt_id" == fieldName) {
            instance.fptId = jsonParser.getValueAsString(null)
        } else if ("platform" == fieldName) {
            instance.platform = jsonParser.getValueAsString(null)
        } else if ("screen_view" == fieldName) {
            instance.screenView = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: TrackingC360ScreenViewModel,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // false means the fields go into an object the caller has already started.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Because null keys are omitted, a round trip through JSON turns null into "".
        if (instance.eventName != null) {
            jsonGenerator.writeStringField("event_name", instance.eventName)
        }
        if (instance.fptId != null) {
            jsonGenerator.writeStringField("fpt_id", instance.fptId)
        }
        if (instance.platform != null) {
            jsonGenerator.writeStringField("platform", instance.platform)
        }
        if (instance.screenView != null) {
            jsonGenerator.writeStringField("screen_view", instance.screenView)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
