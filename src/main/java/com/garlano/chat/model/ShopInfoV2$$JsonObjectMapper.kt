/*
 * Converts ShopInfoV2 to and from JSON with Jackson streaming, following the LoganSquare
 * JsonMapper contract. parse walks one JSON object and sends each key to parseField, which sets
 * the matching shop property and forwards any other key to the BaseProduct mapper, so inherited
 * fields are read in the same pass. serialize writes the shop keys first and then asks the same
 * parent mapper to add its fields inside the same object. scoreFormat and isFollowShop have no
 * JSON key here, so they are never read or written.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BaseProduct

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `ShopInfoV2$$JsonObjectMapper` : JsonMapper<ShopInfoV2>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopInfoV2? {
        // Starts from the constructor defaults, so a missing key leaves "" , 0, 0f or false in
        // place.
        val instance = ShopInfoV2()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped entirely and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested value that parseField left unread, so the next nextToken reaches a
            // field name or END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ShopInfoV2, fieldName: String?, jsonParser: JsonParser) {
        // Numeric and boolean keys check for VALUE_NULL first, because intValue, floatValue and
        // booleanValue expect a number or boolean token; a JSON null sets the property to null
        // instead. String keys use getValueAsString(null), which also maps null to null. For
        // example, {"shop_id": null, "score": 5} gives shopId null, score 5 and leaves shop_name
        // as "". Keys such as "warehourse_region_id" and "fpt_id" must keep this exact spelling to
        // match the JSON. Every key not listed here goes to the parent mapper.
        when {
            "is_big_event" == fieldName -> instance.bigEvent = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.booleanValue
            "customer_id_of_shop" == fieldName -> instance.customerIdOfShop = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
            "deeplink" == fieldName -> instance.deepLink = jsonParser.getValueAsString(null)
            "good_review_percent" == fieldName -> instance.good_review_percent = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.floatValue
            "is_join_event" == fieldName -> instance.joinEvent = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.booleanValue
            "lotus" == fieldName -> instance.lotus = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
            "lotus_class" == fieldName -> instance.lotusClass = jsonParser.getValueAsString(null)
            "phone_number" == fieldName -> instance.phoneNumber = jsonParser.getValueAsString(null)
            "product_total" == fieldName -> instance.productTotal = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
            "rating_avg" == fieldName -> instance.ratingAvg = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.floatValue
            "rating_count" == fieldName -> instance.ratingCount = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
            "score" == fieldName -> instance.score = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
            "shipping_express" == fieldName -> instance.shippingExpress = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
            "shop_external_id" == fieldName -> instance.shopExternalId = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
            "fpt_id" == fieldName -> instance.shopFptId = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
            "shop_id" == fieldName -> instance.shopId = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
            "shop_logo" == fieldName -> instance.shop_logo = jsonParser.getValueAsString(null)
            "shop_name" == fieldName -> instance.shop_name = jsonParser.getValueAsString(null)
            "warehourse_region_id" == fieldName -> instance.warehouseRegionId = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
            else -> parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * Each property is written only when it is not null, so a value that parsed as JSON null is
     * left out rather than written as null.
     */
    @Throws(IOException::class)
    override fun serialize(instance: ShopInfoV2, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With false, the caller has already opened the enclosing object and these fields are
        // added to it.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (instance.bigEvent != null) {
            generator.writeBooleanField("is_big_event", instance.bigEvent!!)
        }
        if (instance.customerIdOfShop != null) {
            generator.writeNumberField("customer_id_of_shop", instance.customerIdOfShop!!)
        }
        if (instance.deepLink != null) {
            generator.writeStringField("deeplink", instance.deepLink)
        }
        if (instance.good_review_percent != null) {
            generator.writeNumberField("good_review_percent", instance.good_review_percent!!)
        }
        if (instance.joinEvent != null) {
            generator.writeBooleanField("is_join_event", instance.joinEvent!!)
        }
        if (instance.lotus != null) {
            generator.writeNumberField("lotus", instance.lotus!!)
        }
        if (instance.lotusClass != null) {
            generator.writeStringField("lotus_class", instance.lotusClass)
        }
        if (instance.phoneNumber != null) {
            generator.writeStringField("phone_number", instance.phoneNumber)
        }
        if (instance.productTotal != null) {
            generator.writeNumberField("product_total", instance.productTotal!!)
        }
        if (instance.ratingAvg != null) {
            generator.writeNumberField("rating_avg", instance.ratingAvg!!)
        }
        if (instance.ratingCount != null) {
            generator.writeNumberField("rating_count", instance.ratingCount!!)
        }
        if (instance.score != null) {
            generator.writeNumberField("score", instance.score!!)
        }
        if (instance.shippingExpress != null) {
            generator.writeNumberField("shipping_express", instance.shippingExpress!!)
        }
        if (instance.shopExternalId != null) {
            generator.writeNumberField("shop_external_id", instance.shopExternalId!!)
        }
        if (instance.shopFptId != null) {
            generator.writeNumberField("fpt_id", instance.shopFptId!!)
        }
        if (instance.shopId != null) {
            generator.writeNumberField("shop_id", instance.shopId!!)
        }
        if (instance.shop_logo != null) {
            generator.writeStringField("shop_logo", instance.shop_logo)
        }
        if (instance.shop_name != null) {
            generator.writeStringField("shop_name", instance.shop_name)
        }
        if (instance.warehouseRegionId != null) {
            generator.writeNumberField("warehourse_region_id", instance.warehouseRegionId!!)
        }
        // false keeps the parent's fields in this same object rather than in a nested one; it has
        // to run before writeEndObject below.
        parentObjectMapper.serialize(instance, generator, false)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Built once and shared by every parse and serialize call; it handles the fields inherited
         * from BaseProduct.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(
            BaseProduct::class.java
        )
    }
}
