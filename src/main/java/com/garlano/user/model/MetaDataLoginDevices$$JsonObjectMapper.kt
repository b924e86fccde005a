/*
 * Reads and writes the JSON object for MetaDataLoginDevices through LoganSquare's JsonMapper with
 * Jackson streaming. parse walks the keys and hands each value to parseField, which reads only
 * server_time.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MetaDataLoginDevices$$JsonObjectMapper` : JsonMapper<MetaDataLoginDevices>() {

    override fun parse(parser: JsonParser): MetaDataLoginDevices? {
        val instance = MetaDataLoginDevices()
        if (parser.currentToken == null) parser.nextToken()
        if (parser.currentToken != JsonToken.START_OBJECT) {
            // A non-object value is skipped whole and gives null, not an empty instance.
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // skipChildren passes over an object or array that parseField did not read, so the
            // loop lands on the next key.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: MetaDataLoginDevices, fieldName: String?, parser: JsonParser) {
        if ("server_time" == fieldName) {
            instance.serverTime = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsLong else null
        }
    }

    override fun serialize(instance: MetaDataLoginDevices, generator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) generator.writeStartObject()
        // A null serverTime writes no key at all, rather than a JSON null.
        instance.serverTime?.let { generator.writeNumberField("server_time", it) }
        if (writeStartAndEndObject) generator.writeEndObject()
    }
}
