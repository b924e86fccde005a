package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

@Suppress("unused")
class `TrackingPath$$JsonObjectMapper` : JsonMapper<TrackingPath>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): TrackingPath? {
        val trackingPath = TrackingPath()
        // Advances once when no token is current yet, so parsing can begin.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not an object is skipped and gives null.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(trackingPath, fieldName, jsonParser)
            jsonParser.I()
        }
        return trackingPath
    }

    @Throws(IOException::class)
    override fun parseField(trackingPath: TrackingPath, fieldName: String?, jsonParser: oz3) {
        if ("source_block_id".equals(fieldName)) {
            // An explicit JSON null here replaces the empty-string default with null.
            trackingPath.sourceBlockId = jsonParser.B(null)
        } else if ("source_page_id".equals(fieldName)) {
            trackingPath.sourcePageId = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(trackingPath: TrackingPath, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Skipped when null, so an id parsed as null is not written back.
        if (trackingPath.sourceBlockId != null) {
            jsonGenerator.z("source_block_id", trackingPath.sourceBlockId!!)
        }
        if (trackingPath.sourcePageId != null) {
            jsonGenerator.z("source_page_id", trackingPath.sourcePageId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
