/*
 * Converts NotifyStatus, a code and a message, to and from a JSON object. parse walks the object's
 * fields and lets parseField fill the two known keys. serialize writes each field only when it is
 * non-null, so a null code or message is left out rather than written as null.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyStatus$$JsonObjectMapper` : JsonMapper<NotifyStatus>() {
    override fun parse(parser: JsonParser): NotifyStatus? {
        val instance : NotifyStatus = NotifyStatus()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // The loop ends on the object's closing brace and leaves the parser there for an enclosing
        // mapper.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: NotifyStatus?, fieldName: String?, parser: JsonParser) {
        if ("code" == fieldName) {
            // A JSON null sets code to null. Other values go through getValueAsInt, so the string
            // "404" gives 404 and a value it cannot convert gives 0.
            instance!!.code = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("message" == fieldName) {
            instance!!.message = parser.getValueAsString(null)
        }
    }

    override fun serialize(obj: NotifyStatus, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.code != null) {
            generator.writeNumberField("code", obj!!.code!!)
        }
        if (obj.message  != null) {
            generator.writeStringField("message", obj!!.message)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
