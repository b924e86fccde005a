/*
 * Converts SenMallCategoryRes to and from JSON by streaming tokens. parse walks one object and
 * hands each key to parseField. parseField builds the "data" list by passing each element to the
 * SenMallCategory mapper, and serialize writes that list back under the same key.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SenMallCategoryRes$$JsonObjectMapper` : JsonMapper<SenMallCategoryRes>() {

    companion object {
        /**
         * Looked up once when the companion initializes, then shared by every parse and serialize
         * call.
         */
        private val senMallCategoryMapper: JsonMapper<SenMallCategory> = LoganSquare.mapperFor(SenMallCategory::class.java)
    }

    override fun parse(parser: JsonParser): SenMallCategoryRes? {
        val instance = SenMallCategoryRes()
        // A newly created parser has no current token yet, so it is first moved onto the opening
        // token.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Input that is not an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than an empty instance.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips any value parseField left unread, such as a nested object under an unknown
            // key. After a fully read array the parser sits on END_ARRAY, so nothing is skipped.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: SenMallCategoryRes, fieldName: String, parser: JsonParser) {
        var categories: ArrayList<SenMallCategory>? = null
        // A "data" value that is not an array, such as null, sets the field to null. Keys other
        // than "data" leave the instance as it was.
        if ("data" == fieldName) {
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                categories = ArrayList()
                while ((parser.nextToken() !== JsonToken.END_ARRAY)) {
                    val category = senMallCategoryMapper.parse(parser)
                    categories.add(category)
                }
            } else {
                categories = null
            }
            obj.data = categories
        }
    }

    override fun serialize(obj: SenMallCategoryRes, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val categories = obj.data
        // A null list omits the key. An empty list writes "data": []. Null elements are dropped,
        // and every other element gets its own braces.
        if (categories != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (category in categories) {
                if (category != null) {
                    senMallCategoryMapper.serialize(category, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
