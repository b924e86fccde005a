/*
 * Converts a SearchTrackingEx to and from a single flat JSON object. keyword, source and
 * totalResults are handled here. Every other key, on the way in and on the way out, is handed to
 * the BasicInfoTracking mapper, so the inherited basic-info fields sit beside the search fields
 * rather than in a nested object.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads and writes SearchTrackingEx (the search event sent to the tracking server); the device's
 * basic info goes through the BasicInfoTracking mapper.
 */
class `SearchTrackingEx$$JsonObjectMapper` : JsonMapper<SearchTrackingEx>() {
    /**
     * Returns null, after skipping the value, when the input is not an object. Otherwise each key
     * is dispatched through parseField, and any children left unread are skipped so the next key
     * lines up.
     */
    override fun parse(jsonParser: JsonParser): SearchTrackingEx? {
        val instance = SearchTrackingEx()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SearchTrackingEx, fieldName: String?, jsonParser: JsonParser) {
        if ("keyword" == fieldName) {
            instance.keyword = jsonParser.getValueAsString(null)
        } else if ("source" == fieldName) {
            instance.source = jsonParser.getValueAsString(null)
        } else if ("totalResults" == fieldName) {
            // getValueAsString returns the text of a scalar, so a numeric "totalResults": 42 is
            // stored as "42", and a JSON null stores null.
            instance.totalResults = jsonParser.getValueAsString(null)
        } else {
            // Any other key goes to the parent mapper, which fills the BasicInfoTracking fields of
            // this same instance.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: SearchTrackingEx, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out. Because the class starts these fields as empty strings, a
        // field that was never touched is written as "" rather than omitted.
        if (`object`.keyword != null) {
            jsonGenerator.writeStringField("keyword", `object`.keyword)
        }
        if (`object`.source != null) {
            jsonGenerator.writeStringField("source", `object`.source)
        }
        if (`object`.totalResults != null) {
            jsonGenerator.writeStringField("totalResults", `object`.totalResults)
        }
        // writeStartAndEnd is false, so the parent writes its fields into this same object instead
        // of opening a new one.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * The parent mapper is looked up once, when the class is initialised, and is shared by
         * every parse and serialize call.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(BasicInfoTracking::class.java)
    }
}
