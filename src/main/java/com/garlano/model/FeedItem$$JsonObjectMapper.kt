package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

// LoganSquare finds this mapper by its class name.
class `FeedItem$$JsonObjectMapper` : JsonMapper<FeedItem>() {
    override fun parse(jsonParser: JsonParser): FeedItem? {
        // A fresh FeedItem() already holds a default header, content, footer and meta data. Keys
        // missing from the JSON leave those as non-null empty objects.
        val instance = FeedItem()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: FeedItem?, fieldName: String?, jsonParser: JsonParser) {
        if ("content".equals(fieldName)) {
            instance!!.feedContent = COM_SENDO_MODEL_FEEDCONTENT__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("footer".equals(fieldName)) {
            instance!!.feedFooter = COM_SENDO_MODEL_FEEDFOOTER__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("header".equals(fieldName)) {
            // "header": null, or any non-object, sets feedHeader to null, because FeedHeader's
            // mapper returns null unless the current token starts an object.
            instance!!.feedHeader = COM_SENDO_MODEL_FEEDHEADER__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("feed_id".equals(fieldName)) {
            // JSON null gives null and any other token is read as a long. The default 0 applies
            // only when the key is absent.
            instance!!.feedId = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
        } else if ("meta_data".equals(fieldName)) {
            instance!!.feedMetaData = COM_SENDO_MODEL_FEEDMETADATA__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("type".equals(fieldName)) {
            instance!!.type = jsonParser.B(null)
        }
    }

    /**
     * object must be non-null. Keys go out alphabetically and null fields are dropped, so a null
     * feedId comes back through JSON as 0.
     */
    override fun serialize(`object`: FeedItem?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`!!.feedContent != null) {
            jsonGenerator.h("content")
            COM_SENDO_MODEL_FEEDCONTENT__JSONOBJECTMAPPER.serialize(`object`!!.feedContent, jsonGenerator, true)
        }
        if (`object`!!.feedFooter != null) {
            jsonGenerator.h("footer")
            COM_SENDO_MODEL_FEEDFOOTER__JSONOBJECTMAPPER.serialize(`object`!!.feedFooter, jsonGenerator, true)
        }
        if (`object`!!.feedHeader != null) {
            jsonGenerator.h("header")
            COM_SENDO_MODEL_FEEDHEADER__JSONOBJECTMAPPER.serialize(`object`!!.feedHeader, jsonGenerator, true)
        }
        if (`object`!!.feedId != null) {
            jsonGenerator.v("feed_id", `object`!!.feedId!!)
        }
        if (`object`!!.feedMetaData != null) {
            jsonGenerator.h("meta_data")
            COM_SENDO_MODEL_FEEDMETADATA__JSONOBJECTMAPPER.serialize(`object`!!.feedMetaData, jsonGenerator, true)
        }
        if (`object`!!.type != null) {
            jsonGenerator.z("type", `object`!!.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    /**
     * Each nested mapper is looked up once and shared by every parse and serialize call.
     */
    companion object {
        private val COM_SENDO_MODEL_FEEDHEADER__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedHeader::class.java)
        private val COM_SENDO_MODEL_FEEDFOOTER__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedFooter::class.java)
        private val COM_SENDO_MODEL_FEEDCONTENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedContent::class.java)
        private val COM_SENDO_MODEL_FEEDMETADATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedMetaData::class.java)
    }
}
