/*
 * Converts a FavoriteRes to and from JSON. Its only known key, "data", holds a nested object that
 * the FavoriteResData mapper reads and writes. parse requires an object, passes each key to
 * parseField and skips whatever is left unread. serialize writes "data" only when the value is
 * present.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser

class `FavoriteRes$$JsonObjectMapper` : JsonMapper<FavoriteRes>() {
    companion object {
        private val favoriteResDataMapper: JsonMapper<FavoriteResData> =
            LoganSquare.mapperFor(FavoriteResData::class.java)
    }

    override fun parse(jp: JsonParser): FavoriteRes? {
        // The instance starts with the constructor default for favoriteResData, which stays in
        // place if the "data" key is absent.
        val instance = FavoriteRes()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: FavoriteRes?, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "data" -> {
                // The nested parse returns null for a value that is not an object, so "data": null
                // replaces the default with null.
                instance!!.favoriteResData = favoriteResDataMapper.parse(jp)
            }
        }
    }

    override fun serialize(`object`: FavoriteRes, jG: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jG.writeStartObject()
        }
        `object`.let {
            run {
                it.favoriteResData?.let {
                    run {
                        jG.writeFieldName("data")
                        // Passing true makes the nested mapper write its own braces after the key.
                        favoriteResDataMapper.serialize(it, jG, true)
                    }
                }
            }
        }
        if (includeStartAndEndObject) {
            jG.writeEndObject()
        }
    }
}
