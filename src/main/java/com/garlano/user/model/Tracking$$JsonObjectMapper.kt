package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `Tracking$$JsonObjectMapper` : JsonMapper<Tracking>() {
    override fun parse(jsonParser: JsonParser): Tracking? {
        val instance = Tracking()
        if (jsonParser.g() === null) {
            jsonParser.H()
        }
        // Non-object input is skipped and gives null.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Skipping children after each value keeps the loop aligned on field names even for nested
        // values.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: Tracking?, fieldName: String?, jsonParser: JsonParser?) {
        when (fieldName) {
            "action" -> instance!!.action = jsonParser!!.B(null)
            "category" -> instance!!.category = jsonParser!!.B(null)
            "lable" -> instance!!.lable = jsonParser!!.B(null)

        }
    }

    override fun serialize(`object`: Tracking?, jsonGenerator: JsonGenerator?, writeObjectField: Boolean) {
        if (writeObjectField) {
            jsonGenerator!!.x()
        }
        // Only non-null fields are written; nulls are dropped rather than emitted.
        if (`object`!!.action != null) {
            jsonGenerator!!.z("action", `object`.action!!)
        }
        if (`object`.category != null) {
            jsonGenerator!!.z("category", `object`.category!!)
        }
        if (`object`.lable != null) {
            jsonGenerator!!.z("lable", `object`.lable!!)
        }

        // Ends the object only when this call began it.
        if (writeObjectField) {
            jsonGenerator!!.g()
        }
    }
}
