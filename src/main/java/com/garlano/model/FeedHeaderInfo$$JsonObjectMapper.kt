/*
 * Converts FeedHeaderInfo to and from JSON by streaming. parse loops over the keys of one object,
 * and parseField matches each key by name. It sets four strings and a nullable long, and builds a
 * nested ShopInfo through the mapper held in the companion. serialize writes the same keys, skips
 * null fields, and can leave the enclosing braces to its caller.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `FeedHeaderInfo$$JsonObjectMapper` : JsonMapper<FeedHeaderInfo>() {
    override fun parse(jsonParser: JsonParser): FeedHeaderInfo? {
        val instance = FeedHeaderInfo()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // JSON null or a scalar value returns null, which is how "info": null inside a FeedHeader
        // ends up as a null field.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass lands on a field name, and the nextToken inside the loop then moves onto that
        // field's value before it is dispatched.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Unknown keys do nothing here, and absent keys keep the defaults of FeedHeaderInfo(): empty
     * strings, createdTime 0 and an empty ShopInfo.
     */
    override fun parseField(instance: FeedHeaderInfo?, fieldName: String?, jsonParser: JsonParser) {
        if ("created_time".equals(fieldName)) {
            // An explicit null stays null; other tokens go through getValueAsLong, which turns
            // 1500 or "1500" into 1500 and text it cannot read into 0.
            instance!!.createdTime = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("deeplink".equals(fieldName)) {
            // getValueAsString(null) returns the text of strings and numbers, and null for JSON
            // null, objects and arrays.
            instance!!.deepLink = jsonParser.getValueAsString(null)
        } else if ("description".equals(fieldName)) {
            instance!!.description = jsonParser.getValueAsString(null)
        } else if ("image".equals(fieldName)) {
            instance!!.image = jsonParser.getValueAsString(null)
        } else if ("shop_info".equals(fieldName)) {
            instance!!.shopInfo = COM_SENDO_MODEL_SHOPINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("title".equals(fieldName)) {
            instance!!.title = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Null fields produce no key at all, so parsing the output again restores the constructor
     * defaults for them rather than null.
     */
    override fun serialize(`object`: FeedHeaderInfo?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.createdTime != null) {
            jsonGenerator.writeNumberField("created_time", `object`!!.createdTime!!)
        }
        if (`object`!!.deepLink != null) {
            jsonGenerator.writeStringField("deeplink", `object`!!.deepLink)
        }
        if (`object`!!.description != null) {
            jsonGenerator.writeStringField("description", `object`!!.description)
        }
        if (`object`!!.image != null) {
            jsonGenerator.writeStringField("image", `object`!!.image)
        }
        if (`object`!!.shopInfo != null) {
            jsonGenerator.writeFieldName("shop_info")
            // Passing true makes the ShopInfo mapper write its own braces after the "shop_info"
            // name.
            COM_SENDO_MODEL_SHOPINFO__JSONOBJECTMAPPER.serialize(`object`!!.shopInfo, jsonGenerator, true)
        }
        if (`object`!!.title != null) {
            jsonGenerator.writeStringField("title", `object`!!.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the companion loads and reused for every parse and serialize call.
         */
        private val COM_SENDO_MODEL_SHOPINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopInfo::class.java)
    }
}
