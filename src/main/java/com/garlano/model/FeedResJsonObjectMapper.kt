/*
 * Reads and writes FeedRes JSON and passes each element of the "data" array to the mapper
 * LoganSquare provides for FeedItem. parse loops over the keys of the top-level object and calls
 * parseField for each. Only "data" is recognised, and every other key is skipped. serialize
 * mirrors this and writes "data" only when the list is not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonGenerator

class `FeedRes$$JsonObjectMapper` : JsonMapper<FeedRes>() {
    /**
     * Looked up once per mapper instance and reused for every item in both parse and serialize.
     */
    private val FEED_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedItem::class.java)
    override fun parse(parser: JsonParser): FeedRes? {
        val _instance = FeedRes()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = parser.getCurrentName()
            parser.nextToken()
            parseField(_instance, fieldName, parser)
            parser.skipChildren()
        }
        return _instance
    }

    override fun parseField(
            instance: FeedRes,
            fieldName: String?,
            parser: JsonParser
    ) {
        if ("data" == fieldName) {
            // A "data" value that is not an array, including JSON null, sets feedItems to null
            // instead of keeping the empty default list.
            if (parser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection1 = ArrayList<FeedItem>()
                // Each nextToken lands on the first token of an element. The FeedItem mapper
                // consumes that element, so the next call moves on to the following element or to
                // END_ARRAY.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection1.add(FEED_ITEM__JSONOBJECTMAPPER.parse(parser))
                }
                instance.feedItems = collection1
            } else {
                instance.feedItems = null
            }
        }
    }

    override fun serialize(
            `object`: FeedRes,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lsitFeedItem: List<FeedItem>? = `object`.feedItems
        if (lsitFeedItem != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (listFeedItemItem in lsitFeedItem) {
                // Null entries are left out, so the written array can be shorter than the list.
                if (listFeedItemItem != null) {
                    FEED_ITEM__JSONOBJECTMAPPER.serialize(listFeedItemItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
