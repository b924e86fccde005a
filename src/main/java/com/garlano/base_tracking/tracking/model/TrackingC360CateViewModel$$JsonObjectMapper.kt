/*
 * Converts TrackingC360CateViewModel to and from JSON through LoganSquare's JsonMapper. parse
 * positions the parser on an object start, then passes each field's value to parseField and skips
 * any nested content it leaves behind. Five keys are read as strings, and cate_id is read as a
 * nullable Int. serialize writes cate_id as a JSON number and the other properties as strings,
 * omits any null property, and adds the braces only when writeStartAndEnd is true.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its class name.
class `TrackingC360CateViewModel$$JsonObjectMapper` : JsonMapper<TrackingC360CateViewModel>() {
    override fun parse(jsonParser: JsonParser): TrackingC360CateViewModel? {
        // The instance starts with constructor defaults, so absent keys leave cateId at 0 and the
        // string properties empty.
        val instance = TrackingC360CateViewModel()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // Anything other than an object is skipped entirely and produces null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // This skips an object or array value left behind by parseField, so the loop's next
            // token is a field name or the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        trackingC360CateViewModel: TrackingC360CateViewModel,
        _fieldName: String?,
        jP: JsonParser
    ) {
        when(_fieldName) {
            "cate_id" -> {
                // An explicit JSON null gives a null cateId; otherwise getValueAsInt converts
                // numbers and numeric strings, so "12" gives 12, and returns 0 for text it cannot
                // parse, such as "abc".
                trackingC360CateViewModel.cateId = if (jP.currentToken() == JsonToken.VALUE_NULL) null else jP.getValueAsInt()
            }
            "cate_name" -> {
                // getValueAsString(null) returns null for JSON null and for object or array
                // values, and text for scalars.
                trackingC360CateViewModel.cateName = jP.getValueAsString(null)
            }
            "cate_url" -> {
                trackingC360CateViewModel.cateUrl = jP.getValueAsString(null)
            }
            "event_name" -> {
                trackingC360CateViewModel.eventName = jP.getValueAsString(null)
            }
            "fpt_id" -> {
                trackingC360CateViewModel.fptId = jP.getValueAsString(null)
            }
            "platform" -> {
                trackingC360CateViewModel.platform = jP.getValueAsString(null)
            }
        }
    }

    override fun serialize(`object`: TrackingC360CateViewModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null cateId is omitted rather than written as null, so parsing the output gives back
        // the default 0, not null.
        `object`.cateId?.let {
            jsonGenerator.writeNumberField("cate_id", it)
        }
        // Each string property is written only when non-null, and parse restores an omitted one as
        // an empty string.
        if (`object`.cateName != null) {
            jsonGenerator.writeStringField("cate_name", `object`.cateName)
        }
        if (`object`.cateUrl != null) {
            jsonGenerator.writeStringField("cate_url", `object`.cateUrl)
        }
        if (`object`.eventName != null) {
            jsonGenerator.writeStringField("event_name", `object`.eventName)
        }
        if (`object`.fptId != null) {
            jsonGenerator.writeStringField("fpt_id", `object`.fptId)
        }
        if (`object`.platform != null) {
            jsonGenerator.writeStringField("platform", `object`.platform)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
