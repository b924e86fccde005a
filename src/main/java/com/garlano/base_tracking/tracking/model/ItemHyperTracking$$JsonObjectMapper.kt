package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ItemHyperTracking$$JsonObjectMapper` : JsonMapper<ItemHyperTracking>() {
    @Throws(IOException::class)
    override fun parse(jParser: oz3): ItemHyperTracking? {
        // Starts from defaults, so blockId stays "listing_products_default_listing_desc" unless
        // the input supplies it.
        var `object`: ItemHyperTracking? = ItemHyperTracking()
        // Move to the first token when the parser has not started yet
        if (jParser.g() == null) {
            jParser.H()
        }
        // Non-object input is skipped and yields null.
        if (jParser.g() != g04.START_OBJECT) {
            jParser.I()
            return null
        }
        // Read each field name, step onto its value and hand it to parseField
        while (jParser.H() !== g04.END_OBJECT) {
            val fieldName = jParser.f()
            jParser.H()
            parseField(`object`, fieldName, jParser)
            // Skips any nested value under an unmatched key, keeping the loop on field names.
            jParser.I()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun parseField(`object`: ItemHyperTracking, fieldName: String, jParser: oz3) {
        // Keys not listed are ignored; the order here does not matter since each key matches once.
        when (fieldName) {
            "block_id" -> `object`.blockId = jParser.B(null)
            "cel_height" -> `object`.celHeight = jParser.B(null)
            "cel_width" -> `object`.celWidth = jParser.B(null)
            "final_price" -> `object`.finalPrice = jParser.B(null)
            "final_price_max" -> `object`.finalPriceMax = jParser.B(null)
            "id" -> `object`.id = jParser.B(null)
            "image_url" -> `object`.imageUrl = jParser.B(null)
            "name" -> `object`.name = jParser.B(null)
            "num_order" -> `object`.numOrder = jParser.B(null)
            "num_rating" -> `object`.numRating = jParser.B(null)
            "pos" -> `object`.pos = jParser.B(null)
            "prod_cate_id_path" -> `object`.prodCateIdPath = jParser.B(null)
            "promotion_percent" -> `object`.promotionPercent = jParser.B(null)
            "rating" -> `object`.rating = jParser.B(null)
            "request_id" -> `object`.requestId = jParser.B(null)
            "special_price" -> `object`.specialPrice = jParser.B(null)
            "time" -> `object`.time = jParser.B(null)
            "type" -> `object`.type = jParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ItemHyperTracking, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        // Callers writing inside a larger object pass false and emit the braces themselves.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output
        if (`object`.blockId != null) {
            jsonGenerator.z("block_id", `object`.blockId)
        }
        if (`object`.celHeight != null) {
            jsonGenerator.z("cel_height", `object`.celHeight)
        }
        if (`object`.celWidth != null) {
            jsonGenerator.z("cel_width", `object`.celWidth)
        }
        if (`object`.finalPrice != null) {
            jsonGenerator.z("final_price", `object`.finalPrice)
        }
        if (`object`.finalPriceMax != null) {
            jsonGenerator.z("final_price_max", `object`.finalPriceMax)
        }
        if (`object`.id != null) {
            jsonGenerator.z("id", `object`.id)
        }
        if (`object`.imageUrl != null) {
            jsonGenerator.z("image_url", `object`.imageUrl)
        }
        if (`object`.name != null) {
            jsonGenerator.z("name", `object`.name)
        }
        if (`object`.numOrder != null) {
            jsonGenerator.z("num_order", `object`.numOrder)
        }
        if (`object`.numRating != null) {
            jsonGenerator.z("num_rating", `object`.numRating)
        }
        if (`object`.pos != null) {
            jsonGenerator.z("pos", `object`.pos)
        }
        if (`object`.prodCateIdPath != null) {
            jsonGenerator.z("prod_cate_id_path", `object`.prodCateIdPath)
        }
        if (`object`.promotionPercent != null) {
            jsonGenerator.z("promotion_percent", `object`.promotionPercent)
        }
        if (`object`.rating != null) {
            jsonGenerator.z("rating", `object`.rating)
        }
        if (`object`.requestId != null) {
            jsonGenerator.z("request_id", `object`.requestId)
        }
        if (`object`.specialPrice != null) {
            jsonGenerator.z("special_price", `object`.specialPrice)
        }
        if (`object`.time != null) {
            jsonGenerator.z("time", `object`.time)
        }
        if (`object`.type != null) {
            jsonGenerator.z("type", `object`.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
