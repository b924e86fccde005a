/*
 * Reads and writes EventCollection JSON with LoganSquare's streaming parser. parse loops over one
 * object's keys, parseField copies the two string keys into desc and url, and serialize emits each
 * one only when it is not null. The key "desciption_collection" must be spelled identically here,
 * in serialize and in the JsonField annotation, or the description is dropped.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `EventCollection$$JsonObjectMapper` : JsonMapper<EventCollection>() {
    override fun parse(jp: JsonParser): EventCollection? {
        val instance = EventCollection()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: EventCollection, fieldName: String?, jp: JsonParser) {
        if ("desciption_collection" == fieldName) {
            // getValueAsString(null) gives null for a JSON null or for an object or array, and the
            // text of any other scalar, so 5 becomes "5".
            instance.desc = jp.getValueAsString(null)
        } else if ("policy_collection_url" == fieldName) {
            instance.url = jp.getValueAsString(null)
        }
    }

    override fun serialize(`object`: EventCollection, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.desc != null) {
            jsonGenerator.writeStringField("desciption_collection", `object`.desc)
        }
        if (`object`.url != null) {
            jsonGenerator.writeStringField("policy_collection_url", `object`.url)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
