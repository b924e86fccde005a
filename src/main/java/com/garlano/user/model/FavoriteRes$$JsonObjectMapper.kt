/*
 * Converts FavoriteRes to and from JSON with LoganSquare's streaming parser. parse walks one
 * object and passes each value to parseField, which reads only the "data" key through the shared
 * FavoriteResData mapper. serialize writes "data" back when it is not null and lets that mapper
 * open and close the nested object.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FavoriteRes$$JsonObjectMapper` : JsonMapper<FavoriteRes>() {

    override fun parse(jp: JsonParser): FavoriteRes? {
        val instance = FavoriteRes()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }

        // A top-level value that is not an object is skipped and returns null rather than a
        // FavoriteRes with its default data.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips any nested object or array that parseField did not consume, so unknown keys
            // cannot shift the loop.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: FavoriteRes, fieldName: String?, jp: JsonParser) {
        if ("data" == fieldName) {
            instance.favoriteResData = favoriteResDataMapper.parse(jp)
        }
    }

    override fun serialize(`object`: FavoriteRes, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.favoriteResData != null) {
            jsonGenerator.writeFieldName("data")
            favoriteResDataMapper.serialize(`object`.favoriteResData, jsonGenerator, true)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val favoriteResDataMapper =
                LoganSquare.mapperFor(FavoriteResData::class.java)
    }
}
