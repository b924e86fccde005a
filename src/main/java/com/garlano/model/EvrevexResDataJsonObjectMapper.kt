/*
 * Converts EvrevexResData to and from a JSON object whose only recognised member is "token". parse
 * walks the object's members and passes each one to parseField, which keeps only token. serialize
 * writes token only when it is not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EvrevexResData$$JsonObjectMapper` : JsonMapper<EvrevexResData>() {
    override fun parse(jp: JsonParser): EvrevexResData? {
        val _retInstance = EvrevexResData()
        // A parser that has not been advanced has no current token, so it moves once to reach the
        // opening brace.
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // Anything but an object, such as a JSON null or a bare string, is skipped whole and
        // yields null.
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(_retInstance, fieldName, jp)
            // Skips a nested object or array that parseField left unread, so the loop lands on the
            // next member name.
            jp.skipChildren()
        }
        return _retInstance
    }

    override fun parseField(evrevexResData: EvrevexResData, fieldName: String, jp: JsonParser) {
        if ("token" == fieldName) {
            evrevexResData.evrevexToken = jp.getValueAsString(null)
        }
    }

    override fun serialize(evrevexResData: EvrevexResData, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        if (evrevexResData.evrevexToken != null) {
            jg.writeStringField("token", evrevexResData.evrevexToken)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
