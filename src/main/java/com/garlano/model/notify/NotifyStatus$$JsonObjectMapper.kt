/*
 * Maps NotifyStatus, a numeric code with a message, to and from JSON. parse reads only the code
 * and message keys and skips any other value whole; serialize writes whichever of the two is not
 * null.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyStatus$$JsonObjectMapper` : JsonMapper<NotifyStatus>() {
    override fun parse(parser: JsonParser): NotifyStatus? {
        val obj = NotifyStatus()
        // A parser not yet read has no current token, so it is advanced once; one already on the
        // opening brace, as for a nested value, stays put.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(obj, fieldName, parser)
            parser.skipChildren()
        }
        return obj
    }

    override fun parseField(obj: NotifyStatus, fieldName: String?, parser: JsonParser) {
        if ("code" == fieldName) {
            obj.code = if (parser.currentToken !== JsonToken.VALUE_NULL) parser
                .valueAsInt else null
        } else if ("message" == fieldName) {
            // JSON null or an object or array value gives null; a number such as 5 becomes "5".
            obj.message = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        obj: NotifyStatus,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        obj.code?.let {
            generator.writeNumberField("code", it)
        }
        obj.message?.let {
            generator.writeStringField("message", it)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
