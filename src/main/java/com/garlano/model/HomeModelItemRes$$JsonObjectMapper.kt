/*
 * Converts between JSON and HomeModelItemRes by walking Jackson tokens, and hands each element of
 * the "data" array to the HomeModelItem mapper held in the companion. parse checks for an opening
 * brace, then for each field moves to its value, lets parseField read it and skips whatever nested
 * content is left; serialize writes the list back, and writeStartAndEnd decides whether it adds
 * its own braces.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HomeModelItemRes$$JsonObjectMapper` : JsonMapper<HomeModelItemRes>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): HomeModelItemRes? {
        val res = HomeModelItemRes()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // A value that is not an object, such as a bare array, is skipped whole and yields null
        // rather than a partly filled instance.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(res, fieldName, parser)
            // Skips a nested value that parseField left unread, such as an object under an unknown
            // key, so the loop resumes at the next field name.
            parser.skipChildren()
        }
        return res
    }


    @Throws(IOException::class)
    override fun parseField(res: HomeModelItemRes, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            // A JSON null or any other non-array value sets data to null, while an absent "data"
            // key leaves the constructor's empty list.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val items = mutableListOf<HomeModelItem?>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    items.add(homeModelItemMapper.parse(parser))
                }
                res.data = items
            } else {
                res.data = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(res: HomeModelItemRes, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val items = res.data
        if (items != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (`object` in items) {
                // Null entries are dropped, so a list of [a, null] comes back from a JSON round
                // trip as [a].
                if (`object` != null) {
                    homeModelItemMapper.serialize(`object`, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val homeModelItemMapper = LoganSquare.mapperFor(HomeModelItem::class.java)
    }
}
