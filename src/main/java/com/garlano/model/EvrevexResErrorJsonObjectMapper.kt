/*
 * Converts EvrevexResError to and from a JSON object with "status" and "message" members. parse
 * starts from a default instance, so a member missing from the JSON keeps its default of 0 or an
 * empty string. serialize writes only the members that are not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EvrevexResError$$JsonObjectMapper` : JsonMapper<EvrevexResError>() {
    override fun parse(jp: JsonParser): EvrevexResError? {
        val _retInstance = EvrevexResError()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // A non-object value, including JSON null, is skipped and gives null, not a default error.
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(_retInstance, fieldName, jp)
            // The loop ends only on the object's closing brace, so members of any kind are
            // consumed before the method returns.
            jp.skipChildren()
        }
        return _retInstance
    }

    override fun parseField(evrevexResError: EvrevexResError, fieldName: String, jp: JsonParser) {
        if ("message" == fieldName) {
            // Numbers come back as text, so 5 gives "5"; JSON null, an object or an array gives
            // null.
            evrevexResError.message = jp.getValueAsString(null)
        } else if ("status" == fieldName) {
            // JSON null sets status to null; other values go through getValueAsInt, so "404"
            // becomes 404 and text that is not a number becomes 0.
            evrevexResError.status = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
        }
    }

    /**
     * message is written before status, so the output order does not follow the declaration order.
     */
    override fun serialize(evrevexResError: EvrevexResError, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        if (evrevexResError.message != null) {
            jg.writeStringField("message", evrevexResError.message)
        }
        if (evrevexResError.status != null) {
            // The !! here is reached only after the null check above.
            jg.writeNumberField("status", evrevexResError.status!!)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
