/*
 * Converts FeedItem to and from JSON by streaming. parse walks the keys of one object, and
 * parseField sets type and feed_id itself. It hands header, content, footer and meta_data to the
 * four nested mappers kept in the companion. The header path runs on through the FeedHeader mapper
 * into FeedHeaderInfo and ShopInfo. serialize writes the same six keys in a fixed order and skips
 * null fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `FeedItem$$JsonObjectMapper` : JsonMapper<FeedItem>() {
    override fun parse(jsonParser: JsonParser): FeedItem? {
        val instance = FeedItem()
        // A parser that has not yet been advanced has no current token, so one step moves it onto
        // the opening brace.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value such as JSON null gives null, so "header": null stores a null
        // feedHeader rather than the default.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, then steps onto its value, so parseField always sees the
        // value token and not the name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips over object or array values of unknown keys; for handled nested keys the
            // sub-mapper has already consumed the object, so this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys that are absent keep the FeedItem() defaults: empty type, feedId 0 and freshly built
     * header, content, footer and meta data.
     */
    override fun parseField(instance: FeedItem?, fieldName: String?, jsonParser: JsonParser) {
        if ("content".equals(fieldName)) {
            instance!!.feedContent = COM_SENDO_MODEL_FEEDCONTENT__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("footer".equals(fieldName)) {
            instance!!.feedFooter = COM_SENDO_MODEL_FEEDFOOTER__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("header".equals(fieldName)) {
            instance!!.feedHeader = COM_SENDO_MODEL_FEEDHEADER__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("feed_id".equals(fieldName)) {
            // JSON null keeps feedId null; 42 or "42" gives 42, and text that is not a number
            // gives 0.
            instance!!.feedId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("meta_data".equals(fieldName)) {
            instance!!.feedMetaData = COM_SENDO_MODEL_FEEDMETADATA__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("type".equals(fieldName)) {
            instance!!.type = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false only the key/value pairs are written, so the caller must open
     * and close the object itself.
     */
    override fun serialize(`object`: FeedItem?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.feedContent != null) {
            jsonGenerator.writeFieldName("content")
            COM_SENDO_MODEL_FEEDCONTENT__JSONOBJECTMAPPER.serialize(`object`!!.feedContent, jsonGenerator, true)
        }
        if (`object`!!.feedFooter != null) {
            jsonGenerator.writeFieldName("footer")
            COM_SENDO_MODEL_FEEDFOOTER__JSONOBJECTMAPPER.serialize(`object`!!.feedFooter, jsonGenerator, true)
        }
        if (`object`!!.feedHeader != null) {
            jsonGenerator.writeFieldName("header")
            COM_SENDO_MODEL_FEEDHEADER__JSONOBJECTMAPPER.serialize(`object`!!.feedHeader, jsonGenerator, true)
        }
        if (`object`!!.feedId != null) {
            // Numbers are written unquoted, so a feedId of 42 comes out as "feed_id":42.
            jsonGenerator.writeNumberField("feed_id", `object`!!.feedId!!)
        }
        if (`object`!!.feedMetaData != null) {
            jsonGenerator.writeFieldName("meta_data")
            COM_SENDO_MODEL_FEEDMETADATA__JSONOBJECTMAPPER.serialize(`object`!!.feedMetaData, jsonGenerator, true)
        }
        if (`object`!!.type != null) {
            jsonGenerator.writeStringField("type", `object`!!.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Each mapper is fetched from LoganSquare once when the companion loads and shared by all
     * calls.
     */
    companion object {
        private val COM_SENDO_MODEL_FEEDHEADER__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedHeader::class.java)
        private val COM_SENDO_MODEL_FEEDFOOTER__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedFooter::class.java)
        private val COM_SENDO_MODEL_FEEDCONTENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedContent::class.java)
        private val COM_SENDO_MODEL_FEEDMETADATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedMetaData::class.java)
    }
}
