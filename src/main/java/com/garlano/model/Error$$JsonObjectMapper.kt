/*
 * Reads and writes Error as a JSON object through Jackson's streaming parser and generator for
 * LoganSquare. parse walks the object's fields and hands each value to parseField, which fills the
 * two known keys and ignores the rest; serialize writes only non-null properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Error$$JsonObjectMapper` : JsonMapper<Error>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Error? {
        val instance = Error()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Any value that is not an object, such as an array or a bare string, is skipped whole and
        // yields null instead of an Error.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // skipChildren steps past an unread object or array value, so unknown nested keys do
            // not derail the loop; on a scalar it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Error?, fieldName: String?, parser: JsonParser) {
        if ("message".equals(fieldName)) {
            instance!!.message = parser.getValueAsString(null)
        } else if ("type".equals(fieldName)) {
            instance!!.type = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getIntValue() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Error?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.writeStartObject()
        if (instance!!.message != null) generator.writeStringField("message", instance.message)
        // A null type is left out, not written as null, so parsing the output back yields the
        // default 0 rather than null.
        if (instance.type != null) generator.writeNumberField("type", instance.type!!)
        if (writeStartAndEnd) generator.writeEndObject()
    }
}
