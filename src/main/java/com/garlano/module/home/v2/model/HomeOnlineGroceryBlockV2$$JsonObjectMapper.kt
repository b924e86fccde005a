/*
 * Converts HomeOnlineGroceryBlockV2 to and from JSON, where its only mapped key is "data". parse
 * hands each key's value to parseField, which passes the nested object to the shared
 * HomeOnlineGroceryDataV2 mapper, and serialize writes it back through that same mapper.
 */
package com.garlano.module.home.v2.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `HomeOnlineGroceryBlockV2$$JsonObjectMapper` : JsonMapper<HomeOnlineGroceryBlockV2>() {

    companion object {
        private val dataMapper = LoganSquare.mapperFor(HomeOnlineGroceryDataV2::class.java)
    }

    override fun parse(parser: JsonParser): HomeOnlineGroceryBlockV2? {
        val instance = HomeOnlineGroceryBlockV2()
        // A parser that has not started yet has no current token, so step onto the first one.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // A null, an array or a scalar is skipped as a whole and gives null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips whatever parseField left unread, such as the value of an unknown key, so the
            // loop next sees a key or END_OBJECT.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HomeOnlineGroceryBlockV2, fieldName: String?, parser: JsonParser) {
        if (fieldName == "data") {
            instance.data = dataMapper.parse(parser)
        }
    }

    override fun serialize(instance: HomeOnlineGroceryBlockV2, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (instance.data != null) {
            generator.writeFieldName("data")
            dataMapper.serialize(instance.data, generator, true)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
