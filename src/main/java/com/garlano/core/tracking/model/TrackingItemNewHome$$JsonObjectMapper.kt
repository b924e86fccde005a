/*
 * Turns JSON objects into TrackingItemNewHome and back, mapping snake_case keys one to one onto
 * its 17 string fields. parse walks the object's keys, moves the parser to each value, and lets
 * parseField store it. The Detail mapper reuses parseField and serialize for its inherited keys,
 * so both must keep working inside an object that is already open. Every value is read and written
 * as a string.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingItemNewHome$$JsonObjectMapper` : JsonMapper<TrackingItemNewHome>() {

    override fun parse(p: JsonParser): TrackingItemNewHome? {
        val instance = TrackingItemNewHome()
        // Starts a parser that has not been advanced yet; empty input leaves the token null, and
        // parse returns null below.
        if (p.currentToken() == null) {
            p.nextToken()
        }
        if (p.currentToken() != JsonToken.START_OBJECT) {
            // A non-object value, such as an array or a bare string, is skipped whole and gives
            // null rather than an item.
            p.skipChildren()
            return null
        }
        while (p.nextToken() != JsonToken.END_OBJECT) {
            val s = p.currentName()
            p.nextToken()
            parseField(instance, s, p)
            // After parseField the parser sits on the value. For an object or array value this
            // jumps to its end, so the next nextToken lands on the following key; for scalars it
            // does nothing.
            p.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TrackingItemNewHome, fieldName: String?, p: JsonParser) {
        // There is no else branch, so unknown keys are ignored and parse skips their values.
        // getValueAsString(null) gives the text of strings, numbers and booleans, so "price":
        // 15000 stores "15000", while null, objects and arrays store null.
        when (fieldName) {
            "block_id" -> {
                instance.blockId = p.getValueAsString(null)
            }
            "feed_type" -> {
                instance.feedType = p.getValueAsString(null)
            }
            "item_id" -> {
                instance.itemId = p.getValueAsString(null)
            }
            "item_slot" -> {
                instance.itemSlot = p.getValueAsString(null)
            }
            "impr_time" -> {
                // The JSON key is impr_time but the property is itemTime; serialize writes it back
                // under impr_time.
                instance.itemTime = p.getValueAsString(null)
            }
            "item_title" -> {
                instance.itemTitle = p.getValueAsString(null)
            }
            "item_type" -> {
                instance.itemType = p.getValueAsString(null)
            }
            "landing_url" -> {
                instance.landingUrl = p.getValueAsString(null)
            }
            "order_count" -> {
                instance.orderCount = p.getValueAsString(null)
            }
            "pagetab_id" -> {
                instance.pagetabId = p.getValueAsString(null)
            }
            "price" -> {
                instance.price = p.getValueAsString(null)
            }
            "price_final" -> {
                instance.priceFinal = p.getValueAsString(null)
            }
            "price_range" -> {
                instance.priceRange = p.getValueAsString(null)
            }
            "promotion_percent_final" -> {
                instance.promotionPercentFinal = p.getValueAsString(null)
            }
            "rating_percent" -> {
                instance.ratingPercent = p.getValueAsString(null)
            }
            "rating_total" -> {
                instance.ratingTotal = p.getValueAsString(null)
            }
            "request_id" -> {
                instance.requestId = p.getValueAsString(null)
            }
        }
    }

    /**
     * Null fields are left out, but the default "" is written as an empty string, so a freshly
     * built item still emits all 17 keys. Keys come out in the order listed here, not in
     * constructor order.
     */
    override fun serialize(instance: TrackingItemNewHome, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        // The Detail mapper calls this with false, so these keys go into the object it has already
        // opened.
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        instance.blockId?.let {
            jg.writeStringField("block_id", it)
        }
        instance.feedType?.let {
            jg.writeStringField("feed_type", it)
        }
        instance.itemId?.let {
            jg.writeStringField("item_id", it)
        }
        instance.itemSlot?.let {
            jg.writeStringField("item_slot", it)
        }
        instance.itemTime?.let {
            jg.writeStringField("impr_time", it)
        }
        instance.itemTitle?.let {
            jg.writeStringField("item_title", it)
        }
        instance.itemType?.let {
            jg.writeStringField("item_type", it)
        }
        instance.landingUrl?.let {
            jg.writeStringField("landing_url", it)
        }
        instance.orderCount?.let {
            jg.writeStringField("order_count", it)
        }
        instance.pagetabId?.let {
            jg.writeStringField("pagetab_id", it)
        }
        instance.price?.let {
            jg.writeStringField("price", it)
        }
        instance.priceFinal?.let {
            jg.writeStringField("price_final", it)
        }
        instance.priceRange?.let {
            jg.writeStringField("price_range", it)
        }
        instance.promotionPercentFinal?.let {
            jg.writeStringField("promotion_percent_final", it)
        }
        instance.ratingPercent?.let {
            jg.writeStringField("rating_percent", it)
        }
        instance.ratingTotal?.let {
            jg.writeStringField("rating_total", it)
        }
        instance.requestId?.let {
            jg.writeStringField("request_id", it)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
