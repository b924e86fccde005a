/*
 * Reads and writes the recommendation data object for LoganSquare: a header_title string and an
 * items array whose elements are handed to the item type's mapper. parse walks the object key by
 * key through parseField. serialize emits the two keys and lets the item mapper open and close
 * each element.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SendoRecommendData$$JsonObjectMapper` : JsonMapper<SendoRecommendData>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SendoRecommendData? {
        // Absent keys keep the constructor defaults: "" for the header and an empty items list.
        val sendoRecommendData = SendoRecommendData()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName
            jsonParser.nextToken()
            parseField(sendoRecommendData, fieldName, jsonParser)
            // Skips the rest of any object or array value that parseField did not consume, so
            // unknown keys with nested values are passed over.
            jsonParser.skipChildren()
        }
        return sendoRecommendData
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: SendoRecommendData, fieldName: String?, jsonParser: JsonParser) {
        if ("header_title" == fieldName) {
            objectInstance.headerTitle = jsonParser.getValueAsString(null)
        } else if ("items" == fieldName) {
            // Each element reaches the item mapper with the parser on its START_OBJECT token; a
            // non-array value such as null sets items to null, unlike a missing key, which keeps
            // the empty default list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection0 = ArrayList<SendoRecommendItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // An element that is not an object comes back from the item mapper as null and
                    // is added as such.
                    collection0.add(sendoRecommendItemMapper.parse(jsonParser))
                }
                objectInstance.items = collection0
            } else {
                objectInstance.items = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: SendoRecommendData, gen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            gen.writeStartObject()
        }
        if (objectInstance.headerTitle != null) {
            gen.writeStringField("header_title", objectInstance.headerTitle)
        }
        val litems: List<SendoRecommendItem>? = objectInstance.items
        if (litems != null) {
            gen.writeFieldName("items")
            gen.writeStartArray()
            for (item0 in litems) {
                if (item0 != null) {
                    // true makes the item mapper write each element's own braces; null entries are
                    // skipped.
                    sendoRecommendItemMapper.serialize(item0, gen, true)
                }
            }
            gen.writeEndArray()
        }
        if (writeStartAndEnd) {
            gen.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once through LoganSquare and shared by every use of this mapper.
         */
        private val sendoRecommendItemMapper = LoganSquare.mapperFor(SendoRecommendItem::class.java)
    }
}
