package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.zy3
import unnamed.oz3
import unnamed.g04

class `TrackingC360ScreenViewModel$$JsonObjectMapper` : JsonMapper<TrackingC360ScreenViewModel>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): TrackingC360ScreenViewModel? {
        // Absent keys keep their "" defaults from the no-arg constructor.
        val instance = TrackingC360ScreenViewModel()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Non-object input is skipped and null returned rather than an empty instance.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Steps from the key onto the value so parseField reads the value token.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips nested children so unknown structured values leave the parser on the next key.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TrackingC360ScreenViewModel, fieldName: String, jsonParser: oz3) {
        // Unmatched keys are ignored; a JSON null value sets the field to null.
        if ("event_name" == fieldName) {
            instance.eventName = jsonParser.B(null)
        } else if ("fpt_id" == fieldName) {
            instance.fptId = jsonParser.B(null)
        } else if ("platform" == fieldName) {
            instance.platform = jsonParser.B(null)
        } else if ("screen_view" == fieldName) {
            instance.screenView = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: TrackingC360ScreenViewModel,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are omitted, so output contains only keys with non-null values.
        if (instance.eventName != null) {
            jsonGenerator.z("event_name", instance.eventName)
        }
        if (instance.fptId != null) {
            jsonGenerator.z("fpt_id", instance.fptId)
        }
        if (instance.platform != null) {
            jsonGenerator.z("platform", instance.platform)
        }
        if (instance.screenView != null) {
            jsonGenerator.z("screen_view", instance.screenView)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
