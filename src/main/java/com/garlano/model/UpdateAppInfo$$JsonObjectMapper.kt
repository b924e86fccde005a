/*
 * Converts UpdateAppInfo to and from JSON for LoganSquare with the same token walk as the Trending
 * mapper: parse places the parser on each value and parseField stores it by key, while serialize
 * writes only non-null properties. The "images" and "message" keys hold arrays of strings;
 * "title", "type" and "version" are plain strings. There is no nested mapper, so array elements
 * are read and written directly as strings.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `UpdateAppInfo$$JsonObjectMapper`() : JsonMapper<UpdateAppInfo>() {

    /**
     * Returns null when the value isn't a JSON object; a value under an unknown key is passed over
     * by the skipChildren that follows each field.
     */
    override fun parse(jp: JsonParser): UpdateAppInfo? {
        val instance = UpdateAppInfo()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(uai: UpdateAppInfo, fieldName: String?, jp: JsonParser) {
        // A non-array value, JSON null included, sets the list to null rather than keeping the
        // default empty list.
        if ("images" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val subList = ArrayList<String>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    // A JSON null element is stored as a null entry, so ["a", null] parses to a
                    // two-entry list.
                    subList.add(jp.getValueAsString(null))
                }
                uai.images = subList
            } else {
                uai.images = null
            }
        } else if ("message" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val subList = ArrayList<String>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    subList.add(jp.getValueAsString(null))
                }
                uai.message = subList
            } else {
                uai.message = null
            }
        } else if ("title" == fieldName) {
            uai.title = jp.getValueAsString(null)
        } else if ("type" == fieldName) {
            uai.type = jp.getValueAsString(null)
        } else if ("version" == fieldName) {
            uai.version = jp.getValueAsString(null)
        }
    }

    override fun serialize(uai: UpdateAppInfo, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        // With false, the fields go into an object that the caller opened and closes.
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        if (uai.images != null) {
            jg.writeFieldName("images")
            jg.writeStartArray()
            for (image in uai.images!!) {
                // Null entries are skipped, so a list parsed from ["a", null] is written back as
                // ["a"].
                if (image != null) {
                    jg.writeString(image)
                }
            }
            jg.writeEndArray()
        }
        if (uai.message != null) {
            jg.writeFieldName("message")
            jg.writeStartArray()
            for (message in uai.message!!) {
                if (message != null) {
                    jg.writeString(message)
                }
            }
            jg.writeEndArray()
        }
        if (uai.title != null) {
            jg.writeStringField("title", uai.title)
        }
        if (uai.type != null) {
            jg.writeStringField("type", uai.type)
        }
        if (uai.version != null) {
            jg.writeStringField("version", uai.version)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
