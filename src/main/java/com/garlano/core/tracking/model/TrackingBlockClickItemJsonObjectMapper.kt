/*
 * Maps TrackingBlockClickItem to and from JSON with LoganSquare's streaming API. The item has no
 * fields of its own, so parseField and serialize hand every key to the BlockItemBase mapper. parse
 * only creates the instance and walks the object's keys.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `TrackingBlockClickItem$$JsonObjectMapper` : JsonMapper<TrackingBlockClickItem>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingBlockClickItem? {
        val instance = TrackingBlockClickItem()
        // A parser that has not been started has no current token yet, so it is moved to the first
        // one. Inside an array, the caller has already advanced it.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, such as a JSON null, is skipped and yields null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested object or array that the field handler left unread, so that the
            // next nextToken lands on a key or on the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TrackingBlockClickItem,
                            fieldName: String?,
                            jsonParser: JsonParser) {
        parentObjectMapper.parseField(instance, fieldName, jsonParser)
    }

    @Throws(IOException::class)
    override fun serialize(instance: TrackingBlockClickItem,
                           jsonGenerator: JsonGenerator,
                           z: Boolean) {
        // When z is true, this call writes its own braces.
        if (z) {
            jsonGenerator.writeStartObject()
        }
        // false is passed because the base fields go into the object opened here, not into a
        // nested one.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (z) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once, when the companion object is first used, and shared by every call.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(BlockItemBase::class.java)
    }
}
