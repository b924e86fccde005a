/*
 * Converts ShopLoyalty to and from JSON through Jackson's streaming API, under LoganSquare's
 * JsonMapper contract. parse walks one JSON object and passes each key to parseField, which sets
 * one of four properties and drops every other key. serialize writes only the non-null properties.
 * An explicit JSON null sets a property to null, while a missing key keeps the constructor
 * default.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopLoyalty$$JsonObjectMapper`: JsonMapper<ShopLoyalty>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopLoyalty? {
        val objectInstance = ShopLoyalty()
        // Advance to the first token if the parser has not started yet
        if (jsonParser.currentToken() == null) jsonParser.nextToken()
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // skipChildren after parseField steps over nested objects or arrays under ignored keys,
        // which keeps the loop aligned on field names.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(objectInstance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return objectInstance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: ShopLoyalty, fieldName: String?, jsonParser: JsonParser) {
        // No parent mapper is consulted, so unmatched keys fall through the when and are dropped.
        // update_time is read with getValueAsLong, so a value above the Int range, such as
        // 10000000000, keeps its full size.
        when {
            "is_active" == fieldName -> objectInstance.isActive =
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
            "percent" == fieldName -> objectInstance.percent =
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
            "store_id" == fieldName -> objectInstance.storeId =
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "update_time" == fieldName -> objectInstance.updateTime =
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        shopLoyalty: ShopLoyalty,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Nulls are skipped, so a null isActive is absent from the output and parses back as false
        // rather than null.
        if (shopLoyalty.isActive != null) {
            jsonGenerator.writeBooleanField("is_active", shopLoyalty.isActive!!)
        }
        if (shopLoyalty.percent != null) {
            jsonGenerator.writeNumberField("percent", shopLoyalty.percent!!.toFloat())
        }
        if (shopLoyalty.storeId != null) {
            jsonGenerator.writeNumberField("store_id", shopLoyalty.storeId!!.toInt())
        }
        if (shopLoyalty.updateTime != null) {
            jsonGenerator.writeNumberField("update_time", shopLoyalty.updateTime!!.toLong())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
