/*
 * Converts ShopInfoV2 objects to and from JSON through the LoganSquare mapper API, working on a
 * Jackson streaming parser and generator. parse walks one JSON object key by key and hands each
 * value to parseField. parseField fills the matching ShopInfoV2 property, and passes any other key
 * to the BaseProduct mapper, which fills the inherited fields on the same instance. serialize
 * writes the same keys for each non-null property, then lets the BaseProduct mapper add its fields
 * inside the same object, so the key strings in both methods must stay in step.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopInfoV2$$JsonObjectMapper` : JsonMapper<ShopInfoV2>() {

    companion object {
        /**
         * Looked up once, when the companion is initialised, and shared by all calls; it receives
         * ShopInfoV2 instances typed as BaseProduct.
         */
        private val parentObjectMapper: JsonMapper<BaseProduct> = LoganSquare.mapperFor(BaseProduct::class.java)
    }

    /**
     * Returns null rather than throwing when the input is not an object, for example a JSON array
     * or a bare null.
     */
    override fun parse(jsonParser: JsonParser): ShopInfoV2? {
        val instance = ShopInfoV2()
        // A fresh parser has no current token yet, so it is advanced once; a parser already on the
        // object's start, as for a nested value, stays where it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // skipChildren jumps past an object or array value that parseField left unread, so the
        // next nextToken lands on the following key; on a scalar value it does nothing.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * An explicit JSON null stores null, unlike an absent key, so {"score": null} gives score null
     * while {} keeps the default 0. The numeric and boolean getters throw on a value of another
     * type, such as a string for shop_id, while getValueAsString turns a number into its text.
     * Floats are read as double and narrowed to Float. The properties scoreFormat and isFollowShop
     * have no key here, so parsing never sets them.
     */
    override fun parseField(instance: ShopInfoV2, fieldName: String?, jsonParser: JsonParser) {
        when {
            "is_big_event" == fieldName -> instance.bigEvent = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getBooleanValue() else null
            "customer_id_of_shop" == fieldName -> instance.customerIdOfShop = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "deeplink" == fieldName -> instance.deepLink = jsonParser.getValueAsString(null)
            "good_review_percent" == fieldName -> instance.good_review_percent = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getDoubleValue().toFloat() else null
            "is_join_event" == fieldName -> instance.joinEvent = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getBooleanValue() else null
            "lotus" == fieldName -> instance.lotus = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "lotus_class" == fieldName -> instance.lotusClass = jsonParser.getValueAsString(null)
            "phone_number" == fieldName -> instance.phoneNumber = jsonParser.getValueAsString(null)
            "product_total" == fieldName -> instance.productTotal = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "rating_avg" == fieldName -> instance.ratingAvg = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getDoubleValue().toFloat() else null
            "rating_count" == fieldName -> instance.ratingCount = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "score" == fieldName -> instance.score = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "shipping_express" == fieldName -> instance.shippingExpress = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "shop_external_id" == fieldName -> instance.shopExternalId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "fpt_id" == fieldName -> instance.shopFptId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "shop_id" == fieldName -> instance.shopId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "shop_logo" == fieldName -> instance.shop_logo = jsonParser.getValueAsString(null)
            "shop_name" == fieldName -> instance.shop_name = jsonParser.getValueAsString(null)
            "warehourse_region_id" == fieldName -> instance.warehouseRegionId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            else -> parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

     /**
      * includeStartAndEnd is false when an enclosing writer has already opened the object. Null
      * properties are left out rather than written as JSON null, so a score set to null comes back
      * from parse as the default 0.
      */
     override fun serialize(instance: ShopInfoV2, generator: JsonGenerator, includeStartAndEnd: Boolean) {
        if (includeStartAndEnd) {
            generator.writeStartObject()
        }
        instance.bigEvent?.let {
            generator.writeBooleanField("is_big_event", it)
        }
        instance.customerIdOfShop?.let {
            generator.writeNumberField("customer_id_of_shop", it)
        }
        instance.deepLink?.let {
            generator.writeStringField("deeplink", it)
        }
        instance.good_review_percent?.let {
            generator.writeNumberField("good_review_percent", it)
        }
        instance.joinEvent?.let {
            generator.writeBooleanField("is_join_event", it)
        }
        instance.lotus?.let {
            generator.writeNumberField("lotus", it)
        }
        instance.lotusClass?.let {
            generator.writeStringField("lotus_class", it)
        }
        instance.phoneNumber?.let {
            generator.writeStringField("phone_number", it)
        }
        instance.productTotal?.let {
            generator.writeNumberField("product_total", it)
        }
        instance.ratingAvg?.let {
            generator.writeNumberField("rating_avg", it)
        }
        instance.ratingCount?.let {
            generator.writeNumberField("rating_count", it)
        }
        instance.score?.let {
            generator.writeNumberField("score", it)
        }
        instance.shippingExpress?.let {
            generator.writeNumberField("shipping_express", it)
        }
        instance.shopExternalId?.let {
            generator.writeNumberField("shop_external_id", it)
        }
        instance.shopFptId?.let {
            generator.writeNumberField("fpt_id", it)
        }
        instance.shopId?.let {
            generator.writeNumberField("shop_id", it)
        }
        instance.shop_logo?.let {
            generator.writeStringField("shop_logo", it)
        }

        instance.shop_name?.let {
            generator.writeStringField("shop_name", it)
        }

        instance.warehouseRegionId?.let {
            generator.writeNumberField("warehourse_region_id", it)
        }
        // Passing false puts the inherited fields in the object this method opened, before it is
        // closed below.
        parentObjectMapper.serialize(instance, generator, false)
        if (includeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
