/*
 * Converts JSON objects to and from ShopInfoV2 through the LoganSquare JsonMapper contract,
 * working on a Jackson streaming parser and generator. parse walks the object's keys one at a time
 * and hands each to parseField. parseField matches the shop keys itself and passes any other key
 * to the BaseProduct mapper held in the companion. serialize writes the shop fields, then lets
 * that same parent mapper add the inherited ones inside the same object. The key strings here,
 * such as "warehourse_region_id" and "fpt_id", are the wire names and must match the @JsonField
 * names on ShopInfoV2.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BaseProduct
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopInfoV2$$JsonObjectMapper` : JsonMapper<ShopInfoV2>() {

    companion object {
        // Keys this mapper does not match, and the inherited fields on output, go to BaseProduct.
        private val parentObjectMapper: JsonMapper<BaseProduct> = LoganSquare.mapperFor(BaseProduct::class.java)
    }

    /**
     * Each call builds a new ShopInfoV2. The parser may arrive before its first token (a fresh
     * parser), or already on START_OBJECT when another mapper calls this for a nested value.
     */
    override fun parse(jsonParser: JsonParser): ShopInfoV2? {
        val instance = ShopInfoV2()
        // A parser that has read nothing yet has no current token, so one step forward puts it on
        // the first token of the value.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, including JSON null, is skipped and yields null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            // For an array or object this moves to the matching closing token, so the caller
            // carries on after the whole value.
            jsonParser.skipChildren()
            return null
        }
        // Each turn starts on a field-name token. The loop stops on the END_OBJECT that matches
        // the opening brace and leaves the parser there.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Steps from the key to its value, which parseField then reads as the current token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If the value was an object or array that parseField did not read to its end, this
            // moves to its closing token so the next nextToken reaches the following key. On a
            // scalar it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    // An explicit JSON null stores null; float fields are read as double and narrowed.
    override fun parseField(instance: ShopInfoV2, fieldName: String?, jsonParser: JsonParser) {
        // Example: "rating_avg": 4.5 is read as the double 4.5 and stored as 4.5f. "shop_id": null
        // stores null rather than the 0 that getValueAsInt would return. String fields pass null
        // as the default, so a JSON null leaves them null.
        when (fieldName) {
            "is_big_event" -> instance.bigEvent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
            "customer_id_of_shop" -> instance.customerIdOfShop = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "deeplink" -> instance.deepLink = jsonParser.getValueAsString(null)
            "good_review_percent" -> instance.good_review_percent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
            "is_join_event" -> instance.joinEvent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
            "lotus" -> instance.lotus = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "lotus_class" -> instance.lotusClass = jsonParser.getValueAsString(null)
            "phone_number" -> instance.phoneNumber = jsonParser.getValueAsString(null)
            "product_total" -> instance.productTotal = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "rating_avg" -> instance.ratingAvg = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
            "rating_count" -> instance.ratingCount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "score" -> instance.score = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "shipping_express" -> instance.shippingExpress = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "shop_external_id" -> instance.shopExternalId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "fpt_id" -> instance.shopFptId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "shop_id" -> instance.shopId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "shop_logo" -> instance.shop_logo = jsonParser.getValueAsString(null)
            "shop_name" -> instance.shop_name = jsonParser.getValueAsString(null)
            "warehourse_region_id" -> instance.warehouseRegionId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            else -> parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    // Null fields are left out rather than written as JSON null.
    override fun serialize(instance: ShopInfoV2, generator: JsonGenerator, includeStartAndEnd: Boolean) {
        // When this is false, the caller has already opened the object. This mapper relies on that
        // itself when it calls the parent with false.
        if (includeStartAndEnd) {
            generator.writeStartObject()
        }
        // Only non-null fields are written. Keys come out in this fixed order, whatever order they
        // were parsed in.
        instance.bigEvent?.let { generator.writeBooleanField("is_big_event", it) }
        instance.customerIdOfShop?.let { generator.writeNumberField("customer_id_of_shop", it) }
        instance.deepLink?.let { generator.writeStringField("deeplink", it) }
        instance.good_review_percent?.let { generator.writeNumberField("good_review_percent", it) }
        instance.joinEvent?.let { generator.writeBooleanField("is_join_event", it) }
        instance.lotus?.let { generator.writeNumberField("lotus", it) }
        instance.lotusClass?.let { generator.writeStringField("lotus_class", it) }
        instance.phoneNumber?.let { generator.writeStringField("phone_number", it) }
        instance.productTotal?.let { generator.writeNumberField("product_total", it) }
        instance.ratingAvg?.let { generator.writeNumberField("rating_avg", it) }
        instance.ratingCount?.let { generator.writeNumberField("rating_count", it) }
        instance.score?.let { generator.writeNumberField("score", it) }
        instance.shippingExpress?.let { generator.writeNumberField("shipping_express", it) }
        instance.shopExternalId?.let { generator.writeNumberField("shop_external_id", it) }
        instance.shopFptId?.let { generator.writeNumberField("fpt_id", it) }
        instance.shopId?.let { generator.writeNumberField("shop_id", it) }
        instance.shop_logo?.let { generator.writeStringField("shop_logo", it) }
        instance.shop_name?.let { generator.writeStringField("shop_name", it) }
        instance.warehouseRegionId?.let { generator.writeNumberField("warehourse_region_id", it) }
        // Inherited fields go into the same JSON object.
        parentObjectMapper.serialize(instance, generator, false)
        // The object is closed after the parent's fields, so the inherited fields stay inside it.
        if (includeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
