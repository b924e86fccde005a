/*
 * Reads and writes Popup JSON with Jackson's streaming API. parse starts from a default Popup and
 * passes each field to parseField. parseField builds the contents list element by element through
 * the HeaderItem mapper and hands header to the HeaderPoup mapper. serialize writes contents
 * first, then header, and omits whichever one is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `Popup$$JsonObjectMapper` : JsonMapper<Popup>() {
    override fun parse(parser: JsonParser): Popup? {
        val instance = Popup()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Popup, fieldName: String, parser: JsonParser) {
        if ("contents".equals(fieldName)) {
            // Only a JSON array replaces the list; any other value, such as "contents": null, sets
            // contents to null instead of keeping the default empty list.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val list_contents = arrayListOf<HeaderItem>()
                // Each nextToken moves onto the next element; for [] the first call returns
                // END_ARRAY and contents becomes an empty list.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list_contents.add(COM_SENDO_MODEL_HEADERITEM__JSONOBJECTMAPPER.parse(parser))
                }
                instance.contents = list_contents
            } else {
                instance.contents = null
            }

        } else if ("header".equals(fieldName)) {
            instance.header = COM_SENDO_MODEL_HEADERPOUP__JSONOBJECTMAPPER.parse(parser)
        }
    }

    override fun serialize(instance: Popup, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val list_content = instance.contents
        if (list_content != null) {
            generator.writeFieldName("contents")
            generator.writeStartArray()
            for (item in list_content) {
                // Null elements are dropped, so a list of three items with one null is written as
                // a two-element array.
                if (item != null) {
                    COM_SENDO_MODEL_HEADERITEM__JSONOBJECTMAPPER.serialize(item, generator, true)
                }
            }
            generator.writeEndArray()
        }

        if (instance.header != null) {
            generator.writeFieldName("header")
            COM_SENDO_MODEL_HEADERPOUP__JSONOBJECTMAPPER.serialize(instance.header, generator, true)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * The element mappers are looked up once through LoganSquare and reused on every call.
         */
        private val COM_SENDO_MODEL_HEADERPOUP__JSONOBJECTMAPPER: JsonMapper<HeaderPoup> = LoganSquare.mapperFor(HeaderPoup::class.java)
        private val COM_SENDO_MODEL_HEADERITEM__JSONOBJECTMAPPER: JsonMapper<HeaderItem> = LoganSquare.mapperFor(HeaderItem::class.java)
    }
}
