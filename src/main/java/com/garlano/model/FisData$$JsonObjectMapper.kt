/*
 * Converts FisData to and from JSON; its only mapped key is "details", an array of FisItem
 * objects. The array is built element by element with the FisItem mapper, which is fetched once
 * from LoganSquare and shared. parse uses the usual streaming loop: stop at END_OBJECT, step onto
 * each value, then skip nested content that parseField did not consume.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FisData$$JsonObjectMapper` : JsonMapper<FisData>() {
    public override fun parse(parser: JsonParser): FisData? {
        val obj = FisData()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(obj, fieldName, parser)
            parser.skipChildren()
        }
        return obj
    }

    public override fun parseField(obj: FisData, fieldName: String?, parser: JsonParser) {
        if ("details" == fieldName) {
            if (parser.currentToken() === JsonToken.START_ARRAY) {
                val collection: MutableList<FisItem> = ArrayList()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each pass leaves the parser on an element's first token; the nested parse
                    // consumes the element through its END_OBJECT, so the next nextToken reaches
                    // the following element or END_ARRAY.
                    collection.add(fisItemMapper.parse(parser))
                }
                obj.details = collection
            } else {
                // Any value that is not an array, including JSON null or a string, sets details to
                // null rather than keeping the default empty list.
                obj.details = null
            }
        }
    }

    public override fun serialize(obj: FisData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val lists: List<FisItem>? = obj.details
        if (lists != null) {
            // A null list writes no key at all, while an empty list writes "details": [].
            generator.writeFieldName("details")
            generator.writeStartArray()
            for (item: FisItem in lists) {
                if (item != null) {
                    fisItemMapper.serialize(item, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * The mapper is looked up once when the companion is initialised and then reused for every
         * element.
         */
        private val fisItemMapper: JsonMapper<FisItem> = LoganSquare.mapperFor(FisItem::class.java)
    }
}
