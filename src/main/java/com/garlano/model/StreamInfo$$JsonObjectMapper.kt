/*
 * Converts StreamInfo to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse checks that the input is an object and walks its keys. For each
 * key it moves onto the value and hands it to parseField, which fills the matching property.
 * serialize goes the other way and writes only the properties that are not null, and it can leave
 * the enclosing braces to the caller.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `StreamInfo$$JsonObjectMapper` : JsonMapper<StreamInfo>() {
    override fun parse(parser: JsonParser): StreamInfo? {
        val instance = StreamInfo()
        // A parser that has not been advanced yet has no current token, so it is stepped once to
        // make the START_OBJECT check below meaningful.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // An array, scalar or JSON null at this position is skipped whole and yields null instead
        // of a half-filled instance.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // currentName gives the key and nextToken moves onto its value. skipChildren then jumps
        // past any object or array value that parseField did not consume, such as an unknown key
        // holding a nested object, so the next nextToken lands on the following key.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: StreamInfo, fieldName: String?, parser: JsonParser) {
        when {
            "duration" == fieldName -> {
                // A JSON null becomes Kotlin null instead of getValueAsInt's fallback of 0, so
                // "duration": null gives null and "duration": 42 gives 42.
                instance.duration =
                    if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            }
            "entity_id" == fieldName -> {
                // getValueAsString(null) returns null for a JSON null or an object or array value,
                // replacing the constructor's "" default, while numbers and booleans come back as
                // their text.
                instance.entityId = parser.getValueAsString(null)
            }
            "entity_playback_id" == fieldName -> {
                instance.entityPlaybackId = parser.getValueAsString(null)
            }
            "id" == fieldName -> {
                instance.id = parser.getValueAsString(null)
            }
            "name" == fieldName -> {
                instance.name = parser.getValueAsString(null)
            }
            "stream_key" == fieldName -> {
                instance.streamKey = parser.getValueAsString(null)
            }
            "stream_url" == fieldName -> {
                instance.streamUrl = parser.getValueAsString(null)
            }
            "user_id" == fieldName -> {
                instance.userId = parser.getValueAsString(null)
            }
            "video_playback_url" == fieldName -> {
                instance.videoPlaybackUrl = parser.getValueAsString(null)
            }
            "video_url" == fieldName -> {
                instance.videoUrl = parser.getValueAsString(null)
            }
        }
    }

    override fun serialize(
        obj: StreamInfo,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null, so on a later parse the
        // key is absent and the no-arg default (0 or "") stays in place instead of null.
        if (obj.duration != null) {
            generator.writeNumberField("duration", obj.duration!!)
        }
        if (obj.entityId != null) {
            generator.writeStringField("entity_id", obj.entityId)
        }
        if (obj.entityPlaybackId != null) {
            generator.writeStringField("entity_playback_id", obj.entityPlaybackId)
        }
        if (obj.id != null) {
            generator.writeStringField("id", obj.id)
        }
        if (obj.name != null) {
            generator.writeStringField("name", obj.name)
        }
        if (obj.streamKey != null) {
            generator.writeStringField("stream_key", obj.streamKey)
        }
        if (obj.streamUrl != null) {
            generator.writeStringField("stream_url", obj.streamUrl)
        }
        if (obj.userId != null) {
            generator.writeStringField("user_id", obj.userId)
        }
        if (obj.videoPlaybackUrl != null) {
            generator.writeStringField("video_playback_url", obj.videoPlaybackUrl)
        }
        if (obj.videoUrl != null) {
            generator.writeStringField("video_url", obj.videoUrl)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
