/*
 * Converts a widget ProductItem to and from JSON by hand. parse walks the top-level object,
 * parseField sets one property per known key, and two private helpers read the nested banner list
 * and the tracking object. Each helper leaves the parser on its value's last token, and the loop's
 * skipChildren then steps past anything left unread. serialize writes nullable properties only
 * when they are set and primitive ones every time.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

/**
 * Maps ProductItem with its event banners and tracking, in the object-only parse loop of the other
 * mappers; unknown fields are skipped.
 */
class `ProductItem$$JsonObjectMapper` : JsonMapper<ProductItem>() {
    /**
     * Returns null, after skipping the value, when the input is not an object. An empty object
     * yields a ProductItem that keeps all of its field defaults.
     */
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): ProductItem? {
        val instance = ProductItem()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // This step covers values parseField leaves unread, such as a nested value under an
            // unknown key, or a tracking array that parseTracking rejects without consuming.
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ProductItem?, fieldName: String?, jp: JsonParser) {
        // A null instance makes the call do nothing.
        val item = instance ?: return
        // Only the boxed Long and Integer properties check isNull. The primitive ones are read
        // with valueAsLong or valueAsInt, which return 0 for a JSON null, so "price": null stores
        // 0. Keys that match no branch below are skipped by the caller's loop.
        val isNull = jp.currentToken() == JsonToken.VALUE_NULL
        when (fieldName) {
            "product_id" -> item.productId = if (isNull) null else jp.valueAsLong
            "store_id" -> item.storeId = if (isNull) null else jp.valueAsLong
            "name" -> item.name = jp.getValueAsString(null)
            "image" -> item.image = jp.getValueAsString(null)
            "url_key" -> item.urlKey = jp.getValueAsString(null)
            "price" -> item.price = jp.valueAsLong
            "final_price" -> item.finalPrice = jp.valueAsLong
            "promotion_percent" -> item.promotionPercent = jp.valueAsInt
            "quantity" -> item.quantity = jp.valueAsInt
            "remain" -> item.remain = jp.valueAsInt
            "order_count" -> item.orderCount = if (isNull) null else jp.valueAsInt
            "shop_type" -> item.shopType = jp.valueAsInt
            "note" -> item.note = jp.getValueAsString(null)
            "event_banners" -> item.eventBanners = if (jp.currentToken() == JsonToken.START_ARRAY) {
                // Each array element goes through parseBanner, and elements that are not objects
                // are skipped and dropped, so [{"image":"a"}, 5] yields one banner. A value that
                // is not an array, null included, sets eventBanners to null.
                val banners = ArrayList<ProductItem.EventBanner>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    parseBanner(jp)?.let { banners.add(it) }
                }
                banners
            } else null
            "tracking" -> item.tracking = parseTracking(jp)
        }
    }

    private fun parseBanner(jp: JsonParser): ProductItem.EventBanner? {
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        val banner = ProductItem.EventBanner()
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val name = jp.currentName()
            jp.nextToken()
            // Only image is read, and every other banner key is skipped.
            if (name == "image") banner.image = jp.getValueAsString(null)
            jp.skipChildren()
        }
        return banner
    }

    private fun parseTracking(jp: JsonParser): ProductItem.Tracking? {
        // Unlike parseBanner, this does not skip a non-object value; the outer loop's skipChildren
        // does that.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            return null
        }
        val tracking = ProductItem.Tracking()
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val name = jp.currentName()
            jp.nextToken()
            // Only sort_type and slot_id are read, and every other key in the tracking object is
            // skipped.
            when (name) {
                "sort_type" -> tracking.sortType = jp.getValueAsString(null)
                "slot_id" -> tracking.slotId = if (jp.currentToken() == JsonToken.VALUE_NULL) null else jp.valueAsLong
            }
            jp.skipChildren()
        }
        return tracking
    }

    @Throws(IOException::class)
    override fun serialize(instance: ProductItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Boxed properties are written only when non-null. A productId nulled by a JSON null is
        // omitted, while a missing key keeps the 0 default and writes "product_id": 0.
        instance.productId?.let { generator.writeNumberField("product_id", it) }
        instance.storeId?.let { generator.writeNumberField("store_id", it) }
        instance.name?.let { generator.writeStringField("name", it) }
        instance.image?.let { generator.writeStringField("image", it) }
        instance.urlKey?.let { generator.writeStringField("url_key", it) }
        // Primitives are always written, so price, final_price, promotion_percent, quantity,
        // remain and shop_type appear even when they are 0.
        generator.writeNumberField("price", instance.price)
        generator.writeNumberField("final_price", instance.finalPrice)
        generator.writeNumberField("promotion_percent", instance.promotionPercent)
        generator.writeNumberField("quantity", instance.quantity)
        generator.writeNumberField("remain", instance.remain)
        instance.orderCount?.let { generator.writeNumberField("order_count", it) }
        generator.writeNumberField("shop_type", instance.shopType)
        instance.note?.let { generator.writeStringField("note", it) }
        instance.eventBanners?.let { banners ->
            generator.writeArrayFieldStart("event_banners")
            for (banner in banners) {
                generator.writeStartObject()
                // A banner whose image is null is still written, as an empty object, so the array
                // keeps its length.
                banner.image?.let { generator.writeStringField("image", it) }
                generator.writeEndObject()
            }
            generator.writeEndArray()
        }
        instance.tracking?.let { tracking ->
            generator.writeObjectFieldStart("tracking")
            tracking.sortType?.let { generator.writeStringField("sort_type", it) }
            // Only sort_type and slot_id are written, matching what parseTracking reads.
            tracking.slotId?.let { generator.writeNumberField("slot_id", it) }
            generator.writeEndObject()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
