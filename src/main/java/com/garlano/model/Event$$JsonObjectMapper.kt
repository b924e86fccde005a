/*
 * Converts Event to and from JSON, handing the nested suggest_search object to the SuggestSearch
 * mapper that LoganSquare supplies. parse enters the object, reads each field name, moves onto its
 * value and calls parseField, then skips whatever that call left unread; serialize writes non-null
 * properties, nesting the suggestion as its own object.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Event$$JsonObjectMapper` : JsonMapper<Event>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Event? {
        // A fresh Event starts with an empty placeholder and a new SuggestSearch, so keys absent
        // from the JSON keep those defaults.
        val instance = Event()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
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
    override fun parseField(instance: Event?, fieldName: String?, parser: JsonParser) {
        if ("suggest_search".equals(fieldName)) {
            // The nested mapper receives the parser positioned on the value's first token.
            instance!!.suggestSearch = COM_SENDO_MODEL_SUGGESTSEARCH__JSONOBJECTMAPPER.parse(parser)
        } else if ("text_search_placehoder".equals(fieldName)) {
            instance!!.textSearchPlacehoder = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Event?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.writeStartObject()
        if (instance!!.suggestSearch != null) {
            generator.writeFieldName("suggest_search")
            // Passing true makes the nested mapper open and close its own braces after the field
            // name.
            COM_SENDO_MODEL_SUGGESTSEARCH__JSONOBJECTMAPPER.serialize(instance.suggestSearch, generator, true)
        }
        if (instance.textSearchPlacehoder != null) generator.writeStringField("text_search_placehoder", instance.textSearchPlacehoder)
        if (writeStartAndEnd) generator.writeEndObject()
    }

    companion object {
        /**
         * Looked up once when the class initialises and shared by every parse and serialize call.
         */
        private val COM_SENDO_MODEL_SUGGESTSEARCH__JSONOBJECTMAPPER: JsonMapper<SuggestSearch> =
            LoganSquare.mapperFor(SuggestSearch::class.java)
    }
}
