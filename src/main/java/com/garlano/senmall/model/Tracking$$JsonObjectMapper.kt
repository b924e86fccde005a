package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `Tracking$$JsonObjectMapper` : JsonMapper<Tracking>() {
    override fun parse(jsonParser: oz3): Tracking? {
        val instance = Tracking()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Returns null for any input that is not an object, after skipping it.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Unknown keys fall through parseField untouched and are then skipped by the I() call
        // below.
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(tracking: Tracking?, fieldName: String?, jsonParser: oz3) {
        if ("action" == fieldName) {
            tracking!!.action = jsonParser.B(null)
        } else if ("category" == fieldName) {
            tracking!!.category = jsonParser.B(null)
        } else if ("lable" == fieldName) {
            // Matches the key "lable" exactly; a key spelled "label" is ignored.
            tracking!!.lable = jsonParser.B(null)
        }
    }

    override fun serialize(tracking: Tracking?,
                           jsonGenerator: zy3,
                           writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Writes action, category, lable in that order; null fields are omitted.
        if (tracking!!.action != null) {
            jsonGenerator.z("action", tracking.action)
        }
        if (tracking.category != null) {
            jsonGenerator.z("category", tracking.category)
        }
        if (tracking.lable != null) {
            jsonGenerator.z("lable", tracking.lable)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
