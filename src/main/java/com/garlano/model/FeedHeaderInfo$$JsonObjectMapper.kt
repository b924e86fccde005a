package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

// LoganSquare finds this mapper by its class name.
class `FeedHeaderInfo$$JsonObjectMapper` : JsonMapper<FeedHeaderInfo>() {
    override fun parse(jsonParser: JsonParser): FeedHeaderInfo? {
        // Keys absent from the JSON keep constructor defaults: "" for strings, 0 for createdTime
        // and an empty ShopInfo.
        val instance = FeedHeaderInfo()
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

    override fun parseField(instance: FeedHeaderInfo?, fieldName: String?, jsonParser: JsonParser) {
        // JSON null gives null, not the default 0. Any other token is read as a long.
        if ("created_time".equals(fieldName)) {
            instance!!.createdTime = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
        } else if ("deeplink".equals(fieldName)) {
            instance!!.deepLink = jsonParser.B(null)
        } else if ("description".equals(fieldName)) {
            instance!!.description = jsonParser.B(null)
        } else if ("image".equals(fieldName)) {
            instance!!.image = jsonParser.B(null)
        } else if ("shop_info".equals(fieldName)) {
            instance!!.shopInfo = COM_SENDO_MODEL_SHOPINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("title".equals(fieldName)) {
            instance!!.title = jsonParser.B(null)
        }
    }

    /**
     * Keys go out alphabetically and null fields are omitted. Parsing that output brings omitted
     * fields back as defaults, not null: a null createdTime returns as 0.
     */
    override fun serialize(`object`: FeedHeaderInfo?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`!!.createdTime != null) {
            jsonGenerator.v("created_time", `object`!!.createdTime!!)
        }
        if (`object`!!.deepLink != null) {
            jsonGenerator.z("deeplink", `object`!!.deepLink)
        }
        if (`object`!!.description != null) {
            jsonGenerator.z("description", `object`!!.description)
        }
        if (`object`!!.image != null) {
            jsonGenerator.z("image", `object`!!.image)
        }
        if (`object`!!.shopInfo != null) {
            jsonGenerator.h("shop_info")
            COM_SENDO_MODEL_SHOPINFO__JSONOBJECTMAPPER.serialize(`object`!!.shopInfo, jsonGenerator, true)
        }
        if (`object`!!.title != null) {
            jsonGenerator.z("title", `object`!!.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        /**
         * Looked up once when the companion loads and shared by every nested shop_info parse and
         * serialize.
         */
        private val COM_SENDO_MODEL_SHOPINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopInfo::class.java)
    }
}
