/*
 * Converts SenMallHomeRes to and from JSON. parse steps through one object and sends each key to
 * parseField, which turns the "data" array into SenMallHome items using the SenMallHome mapper.
 * serialize writes the list back under "data", one braced object per non-null item.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SenMallHomeRes$$JsonObjectMapper` : JsonMapper<SenMallHomeRes>() {

    companion object {
        /**
         * Resolved once when the companion initializes and reused by every parse and serialize
         * call.
         */
        private val senMallHomeMapper: JsonMapper<SenMallHome> = LoganSquare.mapperFor(SenMallHome::class.java)
    }

    override fun parse(parser: JsonParser): SenMallHomeRes? {
        val instance = SenMallHomeRes()
        // Advances onto the first token when the parser has not been read yet.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Anything other than an object, such as null or an array, is skipped and returns null.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips leftover object or array values, for example under keys parseField ignores.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: SenMallHomeRes, fieldName: String, parser: JsonParser) {
        var homes: ArrayList<SenMallHome>? = null
        // When "data" is not an array, for example null, senMallHomes becomes null. When "data" is
        // absent, the constructor's empty list is kept.
        if ("data" == fieldName) {
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                homes = ArrayList()
                while ((parser.nextToken() !== JsonToken.END_ARRAY)) {
                    val home = senMallHomeMapper.parse(parser)
                    homes.add(home)
                }
            } else {
                homes = null
            }
            obj.senMallHomes = homes
        }
    }

    override fun serialize(obj: SenMallHomeRes, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val categories = obj.senMallHomes
        // A null list omits "data" entirely. An empty list writes "data": [], and null items are
        // left out.
        if (categories != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (home in categories) {
                if (home != null) {
                    senMallHomeMapper.serialize(home, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
