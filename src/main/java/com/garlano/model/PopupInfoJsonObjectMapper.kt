/*
 * Converts PopupInfo to and from JSON by walking Jackson tokens. parse builds a default instance,
 * steps through the object's fields and hands each one to parseField. parseField fills name
 * directly and passes data to the shared Data mapper. serialize writes the same two fields and
 * leaves out nulls.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `PopupInfo$$JsonObjectMapper` : JsonMapper<PopupInfo>() {
    override fun parse(parser: JsonParser): PopupInfo? {
        val instance = PopupInfo()
        // A fresh top-level parser has no current token yet, so it is advanced once; a nested call
        // arrives already on the value's first token.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips any array or object that parseField left unread, so an unknown nested field
            // cannot throw the loop off.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PopupInfo, fieldName: String, parser: JsonParser) {
        if ("data".equals(fieldName)) {
            instance.data = COM_SENDO_MODEL_DATA__JSONOBJECTMAPPER.parse(parser)
        } else if ("name".equals(fieldName)) {
            instance.name = parser.getValueAsString(null)
        }
    }

    override fun serialize(instance: PopupInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are omitted, so parsing the output back keeps the constructor defaults
        // for them.
        if (instance.data != null) {
            generator.writeFieldName("data")
            COM_SENDO_MODEL_DATA__JSONOBJECTMAPPER.serialize(instance.data, generator, true)
        }
        if (instance.name != null) {
            generator.writeStringField("name", instance.name)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val COM_SENDO_MODEL_DATA__JSONOBJECTMAPPER: JsonMapper<Data> = LoganSquare.mapperFor(Data::class.java)
    }
}
