/*
 * Turns JSON objects into TrackingItemNewDetail and back, handling the four cel_* keys itself and
 * passing every other key to the TrackingItemNewHome mapper. parse reads one object key by key
 * through parseField, which either sets a cell field or delegates, so inherited keys land on the
 * same instance. serialize writes the cell keys, then lets the parent mapper add its keys to the
 * same open object.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingItemNewDetail$$JsonObjectMapper` : JsonMapper<TrackingItemNewDetail>() {

    companion object {
        /**
         * Looked up once when the companion is initialised and shared by every call; parseField
         * and serialize both rely on it for the inherited keys.
         */
        private val parentObjectMapper: JsonMapper<TrackingItemNewHome> = LoganSquare.mapperFor(TrackingItemNewHome::class.java)
    }

    override fun parse(p: JsonParser): TrackingItemNewDetail? {
        val instance = TrackingItemNewDetail()
        // A fresh parser has no current token yet; on empty input it stays null, fails the check
        // below, and parse returns null.
        if (p.currentToken() == null) {
            p.nextToken()
        }
        if (p.currentToken() != JsonToken.START_OBJECT) {
            p.skipChildren()
            return null
        }
        while (p.nextToken() != JsonToken.END_OBJECT) {
            val s = p.currentName()
            p.nextToken()
            parseField(instance, s, p)
            // Skips a nested object or array value so the loop resumes at the next key. For
            // example, {"cel_height":{"a":1}} leaves celHeight null and moves past the inner
            // object.
            p.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TrackingItemNewDetail, fieldName: String?, p: JsonParser) {
        when (fieldName) {
            "cel_above_margin" -> {
                instance.celAboveMargin = p.getValueAsString(null)
            }
            "cel_below_margin" -> {
                instance.celBelowMargin = p.getValueAsString(null)
            }
            "cel_height" -> {
                instance.celHeight = p.getValueAsString(null)
            }
            "cel_width" -> {
                instance.celWidth = p.getValueAsString(null)
            }
            else -> {
                parentObjectMapper.parseField(instance, fieldName, p)
            }
        }
    }

    override fun serialize(instance: TrackingItemNewDetail, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        instance.celAboveMargin?.let {
            jg.writeStringField("cel_above_margin", it)
        }
        instance.celBelowMargin?.let {
            jg.writeStringField("cel_below_margin", it)
        }
        instance.celHeight?.let {
            jg.writeStringField("cel_height", it)
        }
        instance.celWidth?.let {
            jg.writeStringField("cel_width", it)
        }
        // Passing false stops the parent from opening or closing its own object, so its keys
        // follow the cell keys inside this one.
        parentObjectMapper.serialize(instance, jg, false)
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
