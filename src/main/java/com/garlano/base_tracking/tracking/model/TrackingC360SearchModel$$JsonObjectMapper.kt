/*
 * Converts TrackingC360SearchModel to and from JSON with Jackson's streaming parser and generator,
 * following the LoganSquare JsonMapper contract. parse walks one JSON object key by key and hands
 * each value to parseField, which sets the matching property. serialize writes each non-null
 * property back under the same snake_case keys. Unknown keys are ignored on input.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingC360SearchModel$$JsonObjectMapper` : JsonMapper<TrackingC360SearchModel>() {
    override fun parse(jp: JsonParser): TrackingC360SearchModel? {
        val instance = TrackingC360SearchModel()
        // A parser that has not started has no current token, so it is advanced once; a parser
        // that is already on a token, as for a nested value, is used from where it stands.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Anything other than an object is skipped and gives null rather than a model with
        // defaults.
        return if (jp.currentToken == JsonToken.START_OBJECT) {
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jp.currentName
                // Step from the key onto its value so that parseField reads the value token.
                jp.nextToken()
                parseField(instance, fieldName, jp)
                // Skips any object or array that parseField did not consume, such as the value of
                // an unknown key, so the loop test lands on the next key or END_OBJECT.
                jp.skipChildren()
            }
            instance
        } else {
            jp.skipChildren()
            null
        }
    }

    /**
     * getValueAsString(null) gives null for JSON null, which overwrites the "" default.
     */
    override fun parseField(instance: TrackingC360SearchModel?, fieldName: String?, jp: JsonParser) {
        when {
            "event_name".equals(fieldName) -> instance!!.eventName = jp.getValueAsString(null)
            "fpt_id".equals(fieldName) -> instance!!.fptId = jp.getValueAsString(null)
            "platform".equals(fieldName) -> instance!!.platform = jp.getValueAsString(null)
            "search_from".equals(fieldName) -> instance!!.searchFrom = jp.getValueAsString(null)
            "search_term".equals(fieldName) -> instance!!.searchTerm = jp.getValueAsString(null)
            "search_type".equals(fieldName) -> instance!!.searchType = jp.getValueAsString(null)
            "total_result".equals(fieldName) -> instance!!.totalResult =
                if (jp.currentToken == JsonToken.VALUE_NULL)
                    // An explicit JSON null stores null in place of the default 0; any other token
                    // goes through intValue, so "total_result": 12 gives 12, while a string value
                    // makes Jackson throw.
                    null
                else
                    jp.intValue
        }
    }

    /**
     * With writeStartAndEnd false, the fields go into an object the caller has already opened.
     * Null properties are left out rather than written as JSON null, so parsing the output brings
     * back the defaults; for example, a null searchTerm returns as "".
     */
    override fun serialize(instance: TrackingC360SearchModel?, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // instance must be non-null; the !! throws after at most the opening brace has been
        // written.
        if (instance!!.eventName != null) {
            jgen.writeStringField("event_name", instance.eventName)
        }
        if (instance.fptId != null) {
            jgen.writeStringField("fpt_id", instance.fptId)
        }
        if (instance.platform != null) {
            jgen.writeStringField("platform", instance.platform)
        }
        if (instance.searchFrom != null) {
            jgen.writeStringField("search_from", instance.searchFrom)
        }
        if (instance.searchTerm != null) {
            jgen.writeStringField("search_term", instance.searchTerm)
        }
        if (instance.searchType != null) {
            jgen.writeStringField("search_type", instance.searchType)
        }
        if (instance.totalResult != null) {
            jgen.writeNumberField("total_result", instance.totalResult!!)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
