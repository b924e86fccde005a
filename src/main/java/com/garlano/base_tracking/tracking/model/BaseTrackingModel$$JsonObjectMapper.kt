package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `BaseTrackingModel$$JsonObjectMapper` : JsonMapper<BaseTrackingModel>() {
    @Throws(IOException::class)
    override fun parse(jParser: oz3): BaseTrackingModel? {
        // Defaults are empty strings, so missing keys serialize back as "" rather than being
        // dropped.
        var `object`: BaseTrackingModel? = BaseTrackingModel()
        // Move to the first token when the parser has not started yet
        if (jParser.g() == null) {
            jParser.H()
        }
        if (jParser.g() != g04.START_OBJECT) {
            // Non-object input is skipped whole and gives null, not a default instance.
            jParser.I()
            return null
        }
        // Read each field name, step onto its value and hand it to parseField
        while (jParser.H() !== g04.END_OBJECT) {
            val fieldName = jParser.f()
            jParser.H()
            parseField(`object`, fieldName, jParser)
            // Skips the remainder of any nested value so unknown keys cannot throw the loop off.
            jParser.I()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun parseField(`object`: BaseTrackingModel, fieldName: String, jParser: oz3) {
        if ("ev" == fieldName) {
            // B(null) falls back to null when the value cannot be read as text, replacing the ""
            // default.
            `object`.ev = jParser.B(null)
        } else if ("page_id" == fieldName) {
            `object`.pageId = jParser.B(null)
        } else if ("session_key" == fieldName) {
            `object`.sessionKey = jParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: BaseTrackingModel, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output
        if (`object`.ev != null) {
            jsonGenerator.z("ev", `object`.ev)
        }
        if (`object`.pageId != null) {
            jsonGenerator.z("page_id", `object`.pageId)
        }
        if (`object`.sessionKey != null) {
            jsonGenerator.z("session_key", `object`.sessionKey)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
