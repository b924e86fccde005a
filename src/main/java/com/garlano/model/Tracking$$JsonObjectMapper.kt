package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

@Suppress("unused")
class `Tracking$$JsonObjectMapper` : JsonMapper<Tracking>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): Tracking? {
        val tracking = Tracking()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object value is skipped and null is returned.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(tracking, fieldName, jsonParser)
            // Skips any unread remainder of the value so the next key is read correctly.
            jsonParser.I()
        }
        return tracking
    }

    @Throws(IOException::class)
    override fun parseField(tracking: Tracking, fieldName: String?, jsonParser: oz3) {
        // Only these three keys are kept; others are silently dropped.
        if ("action".equals(fieldName)) {
            tracking.action = jsonParser.B(null)
        } else if ("category".equals(fieldName)) {
            tracking.category = jsonParser.B(null)
        } else if ("lable".equals(fieldName)) {
            tracking.lable = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(tracking: Tracking, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null properties are omitted from the JSON output.
        if (tracking.action != null) {
            jsonGenerator.z("action", tracking.action!!)
        }
        if (tracking.category != null) {
            jsonGenerator.z("category", tracking.category!!)
        }
        if (tracking.lable != null) {
            jsonGenerator.z("lable", tracking.lable!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
