/*
 * Converts a Favourite to and from JSON by delegating every key to the BaseProduct mapper, so this
 * mapper reads and writes no keys of its own. parse checks that the value is an object and routes
 * each key through parseField, which delegates to the BaseProduct mapper. serialize opens the
 * object and has the BaseProduct mapper write its fields inside it.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BaseProduct
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser

class `Favourite$$JsonObjectMapper` : JsonMapper<Favourite>() {
    companion object {
        /**
         * The BaseProduct mapper is resolved once and shared by all calls.
         */
        private val parentObjectMapper: JsonMapper<BaseProduct> =
            LoganSquare.mapperFor(BaseProduct::class.java)
    }

    override fun parse(jp: JsonParser): Favourite? {
        val instance = Favourite()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A non-object value is skipped and yields null.
        if (jp.currentToken != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            // Moves onto the value before delegating. skipChildren then skips anything the
            // BaseProduct mapper did not consume.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Favourite?, fieldName: String?, jp: JsonParser) {
        parentObjectMapper.parseField(instance, fieldName, jp)
    }

    override fun serialize(`object`: Favourite, jG: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jG.writeStartObject()
        }
        // Passing false stops the BaseProduct mapper from writing a second pair of braces inside
        // the object this method has opened.
        parentObjectMapper.serialize(`object`, jG, false)
        if (includeStartAndEndObject) {
            jG.writeEndObject()
        }
    }
}
