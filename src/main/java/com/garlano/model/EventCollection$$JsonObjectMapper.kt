/*
 * Maps EventCollection to and from a JSON object whose keys desciption_collection and
 * policy_collection_url hold desc and url. parse feeds each field to parseField and skips unread
 * nested content; serialize leaves out null strings.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `EventCollection$$JsonObjectMapper` : JsonMapper<EventCollection>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): EventCollection? {
        val instance = EventCollection()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // A non-object value is skipped as a whole and null is returned, so callers must handle a
        // missing collection.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: EventCollection?, fieldName: String?, parser: JsonParser) {
        if ("desciption_collection".equals(fieldName)) {
            instance!!.desc = parser.getValueAsString(null)
        } else if ("policy_collection_url".equals(fieldName)) {
            // getValueAsString(null) gives the text of a string, the textual form of a number or
            // boolean, and null for JSON null, arrays or objects.
            instance!!.url = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: EventCollection?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.writeStartObject()
        if (instance!!.desc != null) generator.writeStringField("desciption_collection", instance.desc)
        if (instance.url != null) generator.writeStringField("policy_collection_url", instance.url)
        // With writeStartAndEnd false only the fields are written, so the caller must have opened
        // the enclosing object.
        if (writeStartAndEnd) generator.writeEndObject()
    }
}
