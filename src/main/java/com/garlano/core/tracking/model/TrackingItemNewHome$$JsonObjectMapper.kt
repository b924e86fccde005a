package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `TrackingItemNewHome$$JsonObjectMapper` : JsonMapper<TrackingItemNewHome>() {

    /**
     * Starts from a default instance, so a key absent from the JSON keeps "" while a key present
     * with a null value becomes null.
     */
    override fun parse(p: JsonParser): TrackingItemNewHome? {
        val instance = TrackingItemNewHome()
        // When no token is current yet, advance once so parsing works both at stream start and
        // inside an enclosing object.
        if (p.g() == null) {
            p.H()
        }
        // Returns null for a non-object value after skipping its children, letting the caller's
        // loop continue.
        if (p.g() != JsonToken.START_OBJECT) {
            p.I()
            return null
        }
        // Each pass reads the key, moves to its value, fills the matching field, then skips
        // anything unconsumed.
        while (p.H() != JsonToken.END_OBJECT) {
            val s = p.f()
            p.H()
            parseField(instance, s, p)
            p.I()
        }
        return instance
    }

    /**
     * Keys not listed here fall through with no action; the loop in parse skips their values.
     */
    override fun parseField(instance: TrackingItemNewHome, fieldName: String?, p: JsonParser) {
        when (fieldName) {
            "block_id" -> {
                instance.blockId = p.B(null)
            }
            "feed_type" -> {
                instance.feedType = p.B(null)
            }
            "item_id" -> {
                instance.itemId = p.B(null)
            }
            "item_slot" -> {
                instance.itemSlot = p.B(null)
            }
            "impr_time" -> {
                instance.itemTime = p.B(null)
            }
            "item_title" -> {
                instance.itemTitle = p.B(null)
            }
            "item_type" -> {
                instance.itemType = p.B(null)
            }
            "landing_url" -> {
                instance.landingUrl = p.B(null)
            }
            "order_count" -> {
                instance.orderCount = p.B(null)
            }
            "pagetab_id" -> {
                instance.pagetabId = p.B(null)
            }
            "price" -> {
                instance.price = p.B(null)
            }
            "price_final" -> {
                instance.priceFinal = p.B(null)
            }
            "price_range" -> {
                instance.priceRange = p.B(null)
            }
            "promotion_percent_final" -> {
                instance.promotionPercentFinal = p.B(null)
            }
            "rating_percent" -> {
                instance.ratingPercent = p.B(null)
            }
            "rating_total" -> {
                instance.ratingTotal = p.B(null)
            }
            "request_id" -> {
                instance.requestId = p.B(null)
            }
        }
    }

    /**
     * Null fields are left out of the output entirely, while "" fields are written as empty
     * strings; keys are written in alphabetical order rather than declaration order.
     */
    override fun serialize(instance: TrackingItemNewHome, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        // Subclass mappers call this with false to append these fields into the object they
        // already opened.
        if (writeStartAndEnd) {
            jg.x()
        }
        instance.blockId?.let {
            jg.z("block_id", it)
        }
        instance.feedType?.let {
            jg.z("feed_type", it)
        }
        instance.itemId?.let {
            jg.z("item_id", it)
        }
        instance.itemSlot?.let {
            jg.z("item_slot", it)
        }
        // The property itemTime is written under impr_time to match parsing.
        instance.itemTime?.let {
            jg.z("impr_time", it)
        }
        instance.itemTitle?.let {
            jg.z("item_title", it)
        }
        instance.itemType?.let {
            jg.z("item_type", it)
        }
        instance.landingUrl?.let {
            jg.z("landing_url", it)
        }
        instance.orderCount?.let {
            jg.z("order_count", it)
        }
        instance.pagetabId?.let {
            jg.z("pagetab_id", it)
        }
        instance.price?.let {
            jg.z("price", it)
        }
        instance.priceFinal?.let {
            jg.z("price_final", it)
        }
        instance.priceRange?.let {
            jg.z("price_range", it)
        }
        instance.promotionPercentFinal?.let {
            jg.z("promotion_percent_final", it)
        }
        instance.ratingPercent?.let {
            jg.z("rating_percent", it)
        }
        instance.ratingTotal?.let {
            jg.z("rating_total", it)
        }
        instance.requestId?.let {
            jg.z("request_id", it)
        }
        if (writeStartAndEnd) {
            jg.g()
        }
    }
}
