/*
 * Converts an Event to and from a JSON object with the keys "suggest_search" and
 * "text_search_placehoder". The nested suggest_search object goes through the SuggestSearch mapper
 * held in the companion. parse steps through one object key by key and passes each value to
 * parseField, which sets the matching property and ignores any other key. serialize writes only
 * the properties that are non-null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Event$$JsonObjectMapper` : JsonMapper<Event>() {
    /**
     * Starts from a fresh Event, so keys missing from the JSON keep the constructor defaults
     * instead of becoming null.
     */
    override fun parse(jsonParser: JsonParser): Event? {
        var instance = Event()
        // A parser that has read nothing yet is moved to its first token; when this runs nested,
        // the caller has already placed the parser on the value.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as null, a string or an array, is skipped whole and gives
        // null instead of an Event.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves from the key to its value, so parseField starts on the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips an object or array value that parseField did not read, such as one under an
            // unknown key, so the next nextToken lands on the following key; after a scalar, or
            // after a nested object that was fully read, this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Passing false lets a caller write these fields into an object it opened itself; a null
     * eventObject throws at the !!.
     */
    override fun serialize(eventObject: Event?, jsonGenerator: JsonGenerator, writeStartAndEndMarkers: Boolean) {
        if (writeStartAndEndMarkers) {
            jsonGenerator.writeStartObject()
        }

        if (eventObject!!.suggestSearch != null) {
            jsonGenerator.writeFieldName("suggest_search")
            // Passing true makes the nested value open and close its own object.
            suggestSearchMapper.serialize(eventObject.suggestSearch, jsonGenerator, true)
        }

        val textSearch = eventObject.textSearch
        if (textSearch != null) {
            jsonGenerator.writeStringField("text_search_placehoder", textSearch)
        }
        if (writeStartAndEndMarkers) {
            jsonGenerator.writeEndObject()
        }
    }

    override fun parseField(instance: Event, fieldName: String?, jsonParser: JsonParser) {
        // A JSON null under suggest_search sets the property to null, because the nested parse
        // returns null for non-objects; a null text value also gives null.
        if ("suggest_search" == fieldName) {
            instance.suggestSearch = suggestSearchMapper.parse(jsonParser)
        } else if ("text_search_placehoder" == fieldName) {
            instance.textSearch = jsonParser.getValueAsString(null)
        }
    }

    companion object {

        /**
         * Looked up once, when the companion is initialised, and shared by every call.
         */
        private val suggestSearchMapper = LoganSquare.mapperFor(SuggestSearch::class.java)
    }
}
