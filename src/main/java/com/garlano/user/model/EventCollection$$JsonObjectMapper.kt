package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `EventCollection$$JsonObjectMapper` : JsonMapper<EventCollection>() {
    /**
     * Returns null for a non-object value; a missing key keeps the "" default rather than null.
     */
    override fun parse(jp: oz3): EventCollection? {
        val instance = EventCollection()
        if (jp.g() == null) {
            jp.H()
        }
        if (jp.g() != g04.START_OBJECT) {
            jp.I()
            return null
        }
        while (jp.H() != g04.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }
        return instance
    }

    override fun parseField(instance: EventCollection, fieldName: String?, jp: oz3) {
        // The key spelling "desciption_collection" must match the JSON and the annotation on desc
        // exactly.
        if ("desciption_collection" == fieldName) {
            instance.desc = jp.B(null)
        } else if ("policy_collection_url" == fieldName) {
            instance.url = jp.B(null)
        }
    }

    override fun serialize(`object`: EventCollection, jsonGenerator: zy3, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.x()
        }
        // Null fields are omitted, so a round trip turns an explicit null into an absent key.
        if (`object`.desc != null) {
            jsonGenerator.z("desciption_collection", `object`.desc)
        }
        if (`object`.url != null) {
            jsonGenerator.z("policy_collection_url", `object`.url)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.g()
        }
    }
}
