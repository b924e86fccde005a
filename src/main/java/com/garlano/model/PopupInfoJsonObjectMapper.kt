package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonParser2
import unnamed.JsonGenerator
import unnamed.JsonToken

class `PopupInfo$$JsonObjectMapper` : JsonMapper<PopupInfo>() {
    override fun parse(parser: JsonParser2): PopupInfo? {
        val instance = PopupInfo()
        if (parser.g() == null) {
            parser.H()
        }
        // A JSON null or non-object for PopupInfo yields null and consumes that value.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        // Same loop as the other mappers: skip each value's leftovers so a field this mapper does
        // not handle cannot desync the stream.
        while (parser.H() !== JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: PopupInfo, fieldName: String, parser: JsonParser2) {
        if ("data".equals(fieldName)) {
            instance.data = COM_SENDO_MODEL_DATA__JSONOBJECTMAPPER.parse(parser)
        } else if ("name".equals(fieldName)) {
            // A JSON null name is stored as null, replacing the empty-string default.
            instance.name = parser.B(null)
        }
    }

    override fun serialize(instance: PopupInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        if (instance.data != null) {
            generator.h("data")
            COM_SENDO_MODEL_DATA__JSONOBJECTMAPPER.serialize(instance.data, generator, true)
        }
        // Null fields are omitted, so a round trip of a null name gives back the default "" on
        // reparse.
        if (instance.name != null) {
            generator.z("name", instance.name)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }

    companion object {
        private val COM_SENDO_MODEL_DATA__JSONOBJECTMAPPER: JsonMapper<Data> = LoganSquare.mapperFor(Data::class.java)
    }
}
